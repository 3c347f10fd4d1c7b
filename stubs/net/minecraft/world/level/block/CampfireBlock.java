// Stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlock extends Block {
	/**
	 * A name string, not a BooleanProperty.
	 */
	public static final String LIT = "lit";

	public CampfireBlock(Properties properties) {
		super(properties);
		defaultState = new BlockState(this, Map.of(LIT, true));
	}
}
