// Stand-in.
package net.minecraft.world.effect;

public final class MobEffects {
	/**
	 * Plain names, not effect holders.
	 */
	public static final String SLOWNESS = "slowness", NAUSEA = "nausea", BLINDNESS = "blindness";
}
