// Stand-in.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	/**
	 * A plain set, filled by Blocks, not a TagKey.
	 */
	public static final Set<Block> FLOWERS = new HashSet<>();
}
