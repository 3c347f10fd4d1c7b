// Stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EnderMan extends Entity {
	/**
	 * Takes no EntityType, unlike Minecraft.
	 */
	public EnderMan(Level level) { super(level); }
}
