/*
 * Registers the sanity sync payload and the TV block, and declares two persistent player
 * attachments. It runs SanityTicker once a second for every online player and sends each joining
 * player their stored sanity. Server-side right-clicks on the TV go to TvManager.
 */
package net.pelvimex.lucidity;

import com.mojang.serialization.Codec;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.pelvimex.lucidity.network.SanitySyncPayload;

public class Lucidity implements ModInitializer {
	/**
	 * Readers default this to 100 when it is absent. It is saved with the player but, without
	 * copyOnDeath, Fabric does not carry it to the respawned player.
	 */
	public static final AttachmentType<Float> SANITY = AttachmentRegistry.create(id("sanity"),
		builder -> builder.persistent(Codec.FLOAT));
	/** once per player, kept on death */
	public static final AttachmentType<Boolean> TV_USED = AttachmentRegistry.create(id("tv_used"),
		builder -> builder.persistent(Codec.BOOL).copyOnDeath());

	/**
	 * Anonymous subclass overriding useWithoutItem; a client-side click does nothing here but
	 * still reports SUCCESS, so the use is not passed on.
	 */
	public static final Block TV = new Block(Block.Properties.of()) {
		@Override
		protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
			if (player instanceof ServerPlayer serverPlayer) TvManager.tryStartWatching(serverPlayer, pos);
			return InteractionResult.SUCCESS;
		}
	};

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("lucidity", path);
	}

	@Override
	public void onInitialize() {
		// Has to run before any send, because the join listener below sends this payload.
		PayloadTypeRegistry.playS2C().register(SanitySyncPayload.TYPE, SanitySyncPayload.CODEC);
		Registry.register(BuiltInRegistries.BLOCK, id("tv"), TV);

		// once a second
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// The server ticks 20 times a second, so a count divisible by 20 fires once a second
			// and tickSecond works in whole-second steps.
			if (server.getTickCount() % 20 != 0) return;
			for (ServerPlayer player : server.getPlayerList().getPlayers()) SanityTicker.tickSecond(server, player);
		});
		// The client learns the saved value on join, since SanityManager.add sends only when the
		// value changes.
		ServerPlayerEvents.JOIN.register(player ->
			ServerPlayNetworking.send(player, new SanitySyncPayload(SanityManager.get(player))));
	}
}
