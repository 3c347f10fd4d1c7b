/*
 * Gives each player one timed TV session. tryStartWatching turns away a player already counting
 * down, or already marked with TV_USED (showing smoke). Otherwise it sets the mark, starts a
 * five-step countdown in WATCHING and applies heavy slowness. Each tick call emits note particles
 * and decrements the count; on the fifth call the entry is removed, 35 sanity is added and
 * watch_tv is granted.
 */
package net.pelvimex.lucidity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/** 브라운관 TV: 플레이어당 한 번, 5초간 시청하면 정신력을 회복한다. */
public final class TvManager {
	private TvManager() {}

	private static final int WATCH_SECONDS = 5;
	private static final Map<UUID, Integer> WATCHING = new HashMap<>();

	public static void tryStartWatching(ServerPlayer player, BlockPos tvPos) {
		if (WATCHING.containsKey(player.getUUID())) return;
		ServerLevel level = player.level();
		if (Boolean.TRUE.equals(player.getAttached(Lucidity.TV_USED))) {
			level.sendParticles(ParticleTypes.SMOKE,
				tvPos.getX() + 0.5, tvPos.getY() + 1.1, tvPos.getZ() + 0.5,
				8, 0.2, 0.1, 0.2, 0.01);
			return;
		}
		WATCHING.put(player.getUUID(), WATCH_SECONDS);
		// The mark is set at the start, so the session counts as used even before the reward.
		player.setAttached(Lucidity.TV_USED, true);
		player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 9, true, false));
	}

	/** Returns true if the player is currently watching (skip other sanity logic). */
	public static boolean tick(ServerPlayer player) {
		Integer remaining = WATCHING.get(player.getUUID());
		if (remaining == null) return false;
		ServerLevel level = player.level();
		level.sendParticles(ParticleTypes.NOTE, player.getX(), player.getY() + 2.3, player.getZ(),
			2, 0.3, 0.1, 0.3, 0.0);
		// Trace: 5 becomes 4, 3, 2, 1 with true returned; the fifth call reaches 0 and falls
		// through to the reward.
		if (--remaining > 0) {
			WATCHING.put(player.getUUID(), remaining);
			return true;
		}
		WATCHING.remove(player.getUUID());
		SanityManager.add(player, 35f);
		AdvancementUtil.grant(player, "watch_tv");
		return true;
	}
}
