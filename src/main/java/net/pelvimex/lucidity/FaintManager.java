/*
 * Runs a per-player faint countdown, kept in a static in-memory map. The first call at zero sanity
 * blinds the player and applies heavy slowness (amplifier 9). Later calls count down, and the last
 * call moves the player home and sets sanity to 40. The caller has to make one call per second for
 * each player.
 */
package net.pelvimex.lucidity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class FaintManager {
	private FaintManager() {}

	private static final int FAINT_SECONDS = 5;
	private static final Map<UUID, Integer> FAINTED = new HashMap<>();

	/** Returns true while the player is out (skip other sanity logic). */
	public static boolean tick(MinecraftServer server, ServerPlayer player) {
		Integer remaining = FAINTED.get(player.getUUID());
		if (remaining == null) {
			if (SanityManager.get(player) > 0f) return false;
			// Counting this call, a faint spans six calls: 6 drops to 5 here, later calls go 4 to
			// 1, and the sixth call reaches 0 and wakes the player. The 6 * 20 = 120-tick effects
			// cover those six seconds.
			remaining = FAINT_SECONDS + 1;
			player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, remaining * 20, 0, true, false));
			player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, remaining * 20, 9, true, false));
		}
		if (--remaining > 0) {
			FAINTED.put(player.getUUID(), remaining);
			return true;
		}
		FAINTED.remove(player.getUUID());
		// home: the respawn point, else the world spawn
		ServerPlayer.RespawnConfig config = player.getRespawnConfig();
		var home = config != null ? config.respawnData() : server.getRespawnData();
		var pos = home.pos();
		player.teleportTo(server.getLevel(home.dimension()), pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5,
			Set.of(), player.getYRot(), player.getXRot(), true);
		// in one step, so the client shows its recovery line
		SanityManager.add(player, 40f - SanityManager.get(player));
		return true;
	}
}
