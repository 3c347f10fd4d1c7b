// Stand-in.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Consumer;
import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
	/**
	 * The id is ignored here; Fabric registers the type under it.
	 */
	public static <A> AttachmentType<A> create(Identifier id, Consumer<AttachmentType<A>> builder) {
		AttachmentType<A> type = new AttachmentType<>();
		builder.accept(type);
		return type;
	}
}
