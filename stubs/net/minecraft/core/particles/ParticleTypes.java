// Stand-in.
package net.minecraft.core.particles;

public final class ParticleTypes {
	/**
	 * Plain strings, where the game has particle type objects.
	 */
	public static final String HAPPY_VILLAGER = "happy_villager", SMOKE = "smoke", NOTE = "note", SQUID_INK = "squid_ink";
}
