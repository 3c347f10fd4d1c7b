// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public int rawLight = 15;

	public ServerLevel(MinecraftServer server, Identifier dimension) {
		super(dimension);
		this.server = server;
	}

	public MinecraftServer getServer() { return server; }
	/**
	 * One light level everywhere, set by the light command; the game varies it by position and
	 * time.
	 */
	public int getMaxLocalRawBrightness(BlockPos pos) { return rawLight; }
	public int getSeaLevel() { return 63; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		if (state.is(Blocks.AIR)) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	public boolean canSeeSky(BlockPos pos) {
		return blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY());
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).toList();
	}

	public int sendParticles(String type, double x, double y, double z, int count,
			double xDist, double yDist, double zDist, double speed) {
		// Only prints; the game sends to nearby players and returns how many received it.
		System.out.printf("particles %s %.1f %.1f %.1f x%d%n", type, x, y, z, count);
		return 1;
	}

	public boolean sendParticles(ServerPlayer player, String type, boolean overrideLimiter, boolean alwaysShow,
			double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		System.out.printf("particles for Player alone: %s %.1f %.1f %.1f x%d%n", type, x, y, z, count);
		return true;
	}
}
