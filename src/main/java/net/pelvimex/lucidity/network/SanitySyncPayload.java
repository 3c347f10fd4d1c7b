/*
 * Carries one float, a player's sanity, from server to client under lucidity:sanity_sync; the
 * codec writes just that float, and the type must be registered before sending.
 */
package net.pelvimex.lucidity.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.pelvimex.lucidity.Lucidity;

public record SanitySyncPayload(float sanity) implements CustomPacketPayload {
	public static final Type<SanitySyncPayload> TYPE = new Type<>(Lucidity.id("sanity_sync"));
	public static final StreamCodec<ByteBuf, SanitySyncPayload> CODEC =
		StreamCodec.composite(ByteBufCodecs.FLOAT, SanitySyncPayload::sanity, SanitySyncPayload::new);

	@Override
	public Type<SanitySyncPayload> type() {
		return TYPE;
	}
}
