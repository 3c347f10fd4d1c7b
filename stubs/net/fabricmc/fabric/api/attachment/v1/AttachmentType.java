// Stand-in.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

/** Its own builder. Nothing is saved and no one dies here. */
public final class AttachmentType<A> {
	public AttachmentType<A> persistent(Codec<A> codec) { return this; }
	public AttachmentType<A> copyOnDeath() { return this; }
}
