// Stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
	/** In process, to the one client's receiver. */
	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		if (!PayloadTypeRegistry.S2C.contains(payload.type())) throw new IllegalArgumentException("unregistered " + payload.type());
		// Runs the client handler directly within this call; Fabric sends a packet.
		ClientPlayNetworking.RECEIVERS.get(payload.type()).accept(payload, Minecraft::getInstance);
	}
}
