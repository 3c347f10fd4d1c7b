/*
 * On a 5% roll per call, sends squid ink particles and an enderman stare sound.
 */
package net.pelvimex.lucidity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/** A dark figure behind the player and a mob's sound, for that player alone. */
public final class HallucinationManager {
	private HallucinationManager() {}

	public static void maybeSpawn(ServerPlayer player) {
		if (player.getRandom().nextFloat() >= 0.05f) return;
		double yaw = Math.toRadians(player.getYRot());
		// The game's look vector is (-sin yaw, cos yaw) on x and z, so adding sin and subtracting
		// cos puts the point four blocks behind the player; at yaw 0 from z 0 it lands at z -4.
		double x = player.getX() + Math.sin(yaw) * 4;
		double z = player.getZ() - Math.cos(yaw) * 4;
		player.level().sendParticles(player, ParticleTypes.SQUID_INK, true, false, x, player.getY() + 1, z,
			40, 0.15, 0.5, 0.15, 0.0);
		player.playNotifySound(SoundEvents.ENDERMAN_STARE, SoundSource.HOSTILE, 0.7f, 0.8f);
	}
}
