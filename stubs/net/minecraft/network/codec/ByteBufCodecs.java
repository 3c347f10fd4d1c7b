// Stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
	/**
	 * Writes nothing here; the game's codec writes a four-byte float.
	 */
	StreamCodec<ByteBuf, Float> FLOAT = new StreamCodec<>() {};
}
