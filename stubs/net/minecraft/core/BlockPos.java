// Stand-in.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX + dx, getY + dy, getZ + dz); }
	public BlockPos immutable() { return this; }

	/**
	 * Creates a new position at each step; the game's iterator reuses one mutable position.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
		List<BlockPos> all = new ArrayList<>();
		for (int z = from.getZ; z <= to.getZ; z++)
			for (int y = from.getY; y <= to.getY; y++)
				for (int x = from.getX; x <= to.getX; x++) all.add(new BlockPos(x, y, z));
		return all;
	}
}
