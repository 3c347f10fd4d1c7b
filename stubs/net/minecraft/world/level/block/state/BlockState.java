// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block block, Map<String, Boolean> values) {
	public boolean is(Block other) { return block == other; }
	public boolean is(Set<Block> tag) { return tag.contains(block); }

	/**
	 * Missing property throws NullPointerException here; Minecraft throws
	 * IllegalArgumentException.
	 */
	public Boolean getValue(String property) { return Objects.requireNonNull(values.get(property), property); }

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}
}
