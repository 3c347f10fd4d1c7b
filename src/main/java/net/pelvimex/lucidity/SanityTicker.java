/*
 * Sums one sanity delta per call for a survival player and passes it to SanityManager.add. It
 * returns early for spectators, creative players, fainting, TV watching or sleep. Darkness, depth,
 * the Nether, nearby Endermen or Wardens, portals and long time without rest lower the delta;
 * eating, open sky, lit campfires and sneaking beside flowers raise it. It then reads the updated
 * value back and stacks effects by threshold. The last food level per player is the only state
 * kept between calls.
 */
package net.pelvimex.lucidity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Per-second sanity drain/regen logic. */
public final class SanityTicker {
	private SanityTicker() {}

	private static final int SCARY_MOB_RADIUS = 8;
	private static final int CAMPFIRE_RADIUS = 4;
	private static final int PORTAL_RADIUS = 4;
	private static final int FLOWER_RADIUS = 2;
	private static final int THREE_DAYS_TICKS = 72000;

	/** 마지막 확인 시점 허기 — 증가하면 '식사'로 판정. */
	private static final Map<UUID, Integer> LAST_FOOD_LEVEL = new HashMap<>();

	public static void tickSecond(MinecraftServer server, ServerPlayer player) {
		if (player.isSpectator() || player.isCreative()) return;
		if (FaintManager.tick(server, player)) return; // 기절 중엔 다른 로직 정지

		// TvManager.tick returns true while a watch countdown runs, so the countdown replaces all
		// drain and regen for that call.
		if (TvManager.tick(player)) return;

		if (player.isSleeping()) return;

		ServerLevel level = player.level();
		BlockPos pos = player.blockPosition();
		float delta = 0f;

		int light = level.getMaxLocalRawBrightness(pos);
		boolean dark = light <= 7;
		// Light 7 or below counts as dark; example: darkness at y -20 in the Overworld beside an
		// Enderman gives -0.1 - 0.15 - 0.5 = -0.75.
		if (dark) delta -= 0.1f;
		if (pos.getY() <= 0) delta -= 0.15f;
		if (level.dimension() == Level.NETHER) delta -= 0.05f;

		if (isNearScaryMob(level, player)) delta -= 0.5f;
		if (isNearBlock(level, pos, PORTAL_RADIUS,
				s -> s.is(Blocks.NETHER_PORTAL) || s.is(Blocks.END_PORTAL))) delta -= 0.1f;

		int timeSinceRest = player.getStats().getValue(Stats.CUSTOM.get(Stats.TIME_SINCE_REST));
		// 72000 ticks is three 24000-tick days.
		if (timeSinceRest > THREE_DAYS_TICKS) delta -= 0.05f;

		int foodNow = player.getFoodData().getFoodLevel();
		// put stores the new level and returns the old one, so a player's first call gets null and
		// no bonus; only a rise grants +1.0, and a drop costs nothing.
		Integer foodBefore = LAST_FOOD_LEVEL.put(player.getUUID(), foodNow);
		if (foodBefore != null && foodNow > foodBefore) delta += 1.0f;

		// Requires not dark, so this bonus and the darkness penalty never apply together.
		boolean brightSurface = !dark && level.canSeeSky(pos) && pos.getY() >= level.getSeaLevel();
		if (brightSurface) delta += 0.05f;

		if (isNearBlock(level, pos, CAMPFIRE_RADIUS, SanityTicker::isLitCampfire)) delta += 0.2f;

		if (player.isShiftKeyDown()) {
			BlockPos flower = findNearBlock(level, pos, FLOWER_RADIUS, s -> s.is(BlockTags.FLOWERS));
			if (flower != null) {
				delta += 0.1f;
				level.sendParticles(ParticleTypes.HAPPY_VILLAGER,
					flower.getX() + 0.5, flower.getY() + 0.8, flower.getZ() + 0.5,
					3, 0.2, 0.15, 0.2, 0.0);
			}
		}

		if (delta != 0f) SanityManager.add(player, delta);

		float current = SanityManager.get(player);
		// Thresholds stack: at 5 or below all three blocks run.
		if (current <= 30f) {
			player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 50, 0, true, false));
		}
		if (current <= 15f) {
			HallucinationManager.maybeSpawn(player);
		}
		if (current <= 5f) {
			player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0, true, false));
			if (player.getRandom().nextFloat() < 0.08f) {
				// short hard freeze of movement
				player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 9, true, false));
			}
		}
	}

	private static boolean isNearScaryMob(ServerLevel level, ServerPlayer player) {
		AABB box = player.getBoundingBox().inflate(SCARY_MOB_RADIUS);
		return !level.getEntitiesOfClass(EnderMan.class, box).isEmpty()
			|| !level.getEntitiesOfClass(Warden.class, box).isEmpty();
	}

	private static boolean isLitCampfire(BlockState state) {
		// The block check runs first so LIT is only read from campfire states, which define that
		// property.
		return (state.is(Blocks.CAMPFIRE) || state.is(Blocks.SOUL_CAMPFIRE))
			&& state.getValue(CampfireBlock.LIT);
	}

	private static boolean isNearBlock(ServerLevel level, BlockPos center, int radius,
			Predicate<BlockState> test) {
		return findNearBlock(level, center, radius, test) != null;
	}

	private static BlockPos findNearBlock(ServerLevel level, BlockPos center, int radius,
			Predicate<BlockState> test) {
		// Scans a cube of side 2*radius+1 (radius 4 gives 729 positions) and returns the first
		// match in iteration order; the iterator reuses one mutable position, so the match is
		// copied with immutable().
		for (BlockPos p : BlockPos.betweenClosed(center.offset(-radius, -radius, -radius),
				center.offset(radius, radius, radius))) {
			if (test.test(level.getBlockState(p))) return p.immutable();
		}
		return null;
	}
}
