// Stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	protected BlockState defaultState = new BlockState(this, Map.of());

	/**
	 * Properties are ignored here.
	 */
	public Block(Properties properties) {}
	public final BlockState defaultBlockState() { return defaultState; }

	public static class Properties {
		public static Properties of() { return new Properties(); }
	}
}
