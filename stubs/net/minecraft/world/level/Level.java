// Stand-in.
package net.minecraft.world.level;

import net.minecraft.resources.Identifier;

public abstract class Level {
	public static final Identifier OVERWORLD = Identifier.withDefaultNamespace("overworld"), NETHER = Identifier.withDefaultNamespace("the_nether");
	private final Identifier dimension;

	protected Level(Identifier dimension) { this.dimension = dimension; }
	/**
	 * An Identifier here, not a ResourceKey.
	 */
	public Identifier dimension() { return dimension; }
}
