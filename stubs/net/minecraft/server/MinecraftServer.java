// Stand-in.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.util.*;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD), nether = new ServerLevel(this, Level.NETHER);
	private List<ServerPlayer> players = List.of();
	private int tickCount;

	public ServerLevel getLevel(Identifier dimension) { return dimension == Level.NETHER ? nether : overworld; }
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return () -> players; }
	public int getTickCount() { return tickCount; }
	/**
	 * Always the overworld at 0, 64, 0; the game reads the saved world spawn.
	 */
	public RespawnData getRespawnData() { return new RespawnData(Level.OVERWORLD, new BlockPos(0, 64, 0)); }

	/**
	 * Rereads the JSON on each lookup; an unknown id throws here, where the game gives null.
	 */
	public AdvancementManager getAdvancements() {
		return id -> new AdvancementHolder(id, new Advancement(JsonParser.parseReader(new InputStreamReader(
			getClass().getResourceAsStream("/data/" + id.namespace() + "/advancement/" + id.path() + ".json")))
			.getAsJsonObject().getAsJsonObject("criteria").asMap()));
	}

	public void placeNewPlayer(ServerPlayer player) {
		// Replaces the list, so only the newest player is online; the game appends.
		players = List.of(player);
		ServerPlayerEvents.JOIN.listeners.forEach(l -> l.accept(player));
	}

	public void tickServer() {
		tickCount++;
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.accept(this));
	}

	public interface PlayerList {
		List<ServerPlayer> getPlayers();
	}

	public interface AdvancementManager {
		AdvancementHolder get(Identifier id);
	}

	public record RespawnData(Identifier dimension, BlockPos pos) {}

	public record AdvancementHolder(Identifier id, Advancement value) {}

	public record Advancement(Map<String, ?> criteria) {}
}
