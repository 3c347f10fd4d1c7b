// Stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
	/**
	 * Plain identifiers here, not Minecraft's SoundEvent values.
	 */
	public static final Identifier WARDEN_HEARTBEAT = Identifier.withDefaultNamespace("entity.warden.heartbeat"),
		ENDERMAN_STARE = Identifier.withDefaultNamespace("entity.enderman.stare");
}
