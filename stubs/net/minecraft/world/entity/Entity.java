// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** With the attachment methods that Fabric API adds. */
@SuppressWarnings("unchecked")
public abstract class Entity {
	private final UUID uuid = UUID.randomUUID();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	protected Level level;
	private double x, y, z;

	protected Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Always 0 here; Minecraft returns the entity's actual rotation.
	 */
	public float getYRot() { return 0f; }
	public float getXRot() { return 0f; }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	/**
	 * A fixed 0.6 by 1.8 box here for every entity, unlike Minecraft's per-type sizes.
	 */
	public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }
	public <A> A getAttachedOrElse(AttachmentType<A> type, A orElse) { return (A) attachments.getOrDefault(type, orElse); }
	public <A> A setAttached(AttachmentType<A> type, A value) { return (A) attachments.put(type, value); }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
