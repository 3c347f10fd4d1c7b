// Stand-in for the game's start: Fabric Loader's part, then the world played from typed commands.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class Main {
	public static MinecraftServer server;
	public static ServerPlayer player;
	private static boolean loaded;

	/**
	 * Unlike the game's entry point, this builds a world and reads commands from standard input
	 * until input ends or quit is given.
	 */
	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && run(line); ) {}
		System.exit(0);
	}

	/** Fabric Loader's part (once), then a new world with one player. */
	public static void start() throws Exception {
		Minecraft client = new Minecraft();
		// Entrypoints run once per JVM, because events and registries are static and a second run
		// would register everything twice.
		if (!loaded) {
			JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
			for (String side : new String[] {"main", "client"}) {
				for (JsonElement name : entrypoints.getAsJsonArray(side)) {
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
					else ((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
			loaded = true;
		}
		server = new MinecraftServer();
		client.player = player = new ServerPlayer(server.overworld()); // the client's player is the server's
		client.level = player.level();
		player.setPos(0.5, 64, 0.5);
		server.placeNewPlayer(player);
	}

	/**
	 * The server tick and then the client tick run on one thread; the game runs the integrated
	 * server on its own thread.
	 */
	public static void tick() {
		server.tickServer();
		Minecraft.getInstance().tick();
	}

	public static boolean run(String line) {
		String[] a = line.trim().split("\\s+");
		ServerLevel level = player.level();
		try {
			switch (a[0]) {
				case "pos" -> player.setPos(num(a[1]), num(a[2]), num(a[3]));
				case "block" -> {
					String[] id = a[4].replace("unlit_", "").split(":");
					Block block = id.length > 1 ? BuiltInRegistries.BLOCK.get(Identifier.fromNamespaceAndPath(id[0], id[1]))
						: (Block) Blocks.class.getField(id[0].toUpperCase()).get(null);
					level.setBlockAndUpdate(pos(a), a[4].startsWith("unlit_") ? new BlockState(block, Map.of(CampfireBlock.LIT, false)) : block.defaultBlockState());
				}
				case "mob" -> {
					Entity mob = Map.of("enderman", new EnderMan(level), "warden", new Warden(level)).get(a[1]);
					mob.setPos(num(a[2]), num(a[3]), num(a[4]));
					level.entities.add(mob);
				}
				case "light" -> level.rawLight = (int) num(a[1]);
				case "dim" -> player.teleportTo(server.getLevel(a[1].equals("nether") ? Level.NETHER : Level.OVERWORLD),
					player.getX(), player.getY(), player.getZ(), Set.of(), 0f, 0f, false);
				case "food" -> player.foodLevel = (int) num(a[1]);
				case "rest" -> player.stats.put(Stats.TIME_SINCE_REST, (int) num(a[1]));
				case "sneak" -> player.shiftKeyDown = Map.of("on", true, "off", false).get(a[1]);
				case "sleep" -> player.sleeping = Map.of("on", true, "off", false).get(a[1]);
				case "mode" -> {
					if (!Set.of("survival", "creative", "spectator").contains(a[1])) throw new IllegalArgumentException();
					player.gameMode = a[1];
				}
				case "bed" -> player.respawnConfig = new ServerPlayer.RespawnConfig(new MinecraftServer.RespawnData(level.dimension(), pos(a)), false);
				case "use" -> level.getBlockState(pos(a)).useWithoutItem(level, player, new BlockHitResult(pos(a)));
				case "hud" -> HudElementRegistry.render(new GuiGraphicsExtractor());
				case "quit" -> { return false; }
				case "wait" -> {
					// Waits in real time: each tick is followed by a 50 ms sleep, the length of
					// one game tick.
					for (int i = 0; i < num(a[1]) * 20; i++, Thread.sleep(50)) tick();
				}
				default -> throw new IllegalArgumentException();
			}
		} catch (Exception e) {
			System.out.println("usage: pos|bed|use X Y Z, block X Y Z ID, mob enderman|warden X Y Z, light|food|rest N, dim overworld|nether,"
				+ " sneak|sleep on|off, mode survival|creative|spectator, wait SECONDS, hud, quit");
		}
		return true;
	}

	private static double num(String text) { return Double.parseDouble(text); }
	private static BlockPos pos(String[] a) { return BlockPos.containing(num(a[1]), num(a[2]), num(a[3])); }
}
