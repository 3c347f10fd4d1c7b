// Stand-in.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Warden extends Entity {
	/**
	 * Takes no EntityType, unlike Minecraft.
	 */
	public Warden(Level level) { super(level); }
}
