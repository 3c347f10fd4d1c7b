// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public final class Blocks {
	public static final Block AIR = new Block(null), STONE = new Block(null), NETHER_PORTAL = new Block(null),
		END_PORTAL = new Block(null), POPPY = new Block(null), DANDELION = new Block(null),
		CAMPFIRE = new CampfireBlock(null), SOUL_CAMPFIRE = new CampfireBlock(null);

	static {
		// Tag membership is set by hand here.
		BlockTags.FLOWERS.add(POPPY);
		BlockTags.FLOWERS.add(DANDELION);
	}
}
