/*
 * Plays the mod through the command-driven Main: each test builds a fresh world and player, runs
 * commands and ticks, then checks printed output, the client's synced sanity and the stored
 * sanity. The play helper returns everything printed so far in the test, and the sanity helper
 * sets or reads the stored value.
 */
package net.pelvimex.lucidity;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.pelvimex.lucidity.client.LucidityClient;
import net.pelvimex.lucidity.client.MadnessEffects;

class LucidityTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// Redirects System.out so play can return every printed line; it has to come before
		// Main.start so that output printed at join is captured.
		System.setOut(new PrintStream(out, true));
		Main.start();
	}

	/** Runs the commands, then the seconds at once; returns all shown. */
	private String play(int seconds, String... commands) {
		for (String command : commands) Main.run(command);
		// 20 ticks make one second, which covers exactly one run of the once-a-second server
		// handler.
		for (int i = 0; i < seconds * 20; i++) Main.tick();
		return out.toString();
	}

	private float sanity(float set) {
		// A negative argument only reads; otherwise the difference goes through SanityManager.add,
		// so the new value is also synced.
		if (set >= 0) SanityManager.add(Main.player, set - SanityManager.get(Main.player));
		return SanityManager.get(Main.player);
	}

	@Test
	void drainsAddUpClampAndSync() {
		play(1, "light 3", "pos 0 -5 0", "mob enderman 2 -5 0");
		assertEquals(99.25f, LucidityClient.clientSanity, 1e-4);
		sanity(50);
		play(1, "light 8", "pos 0 10 0", "dim nether", "block 0 12 3 nether_portal", "rest 80000");
		assertEquals(49.8f, sanity(-1), 1e-4);
		SanityManager.add(Main.player, -99);
		assertEquals(0f, LucidityClient.clientSanity);
	}

	@Test
	void gainsAddUpButNotForSkippedPlayersOrUnlitCampfires() {
		sanity(50);
		assertTrue(play(1, "block 2 64 0 campfire", "block 0 64 1 poppy", "sneak on", "food 10").contains("happy_villager 0.5 64.8 1.5"));
		assertEquals(50.35f, sanity(-1), 1e-4);
		play(1, "food 15", "block 2 64 0 unlit_campfire", "sneak off");
		play(1, "light 0", "mode creative");
		play(1, "mode spectator");
		play(1, "mode survival", "sleep on");
		assertEquals(51.4f, sanity(-1), 1e-4);
	}

	@Test
	void lowSanitySlowsSickensFreezesAndHallucinatesForThatPlayerAlone() {
		sanity(5);
		String shown = play(200, "light 8", "pos 0 10 0");
		assertTrue(shown.contains("slowness 50 ticks, amplifier 0") && shown.contains("nausea") && shown.contains("slowness 30 ticks, amplifier 9"));
		// The player faces yaw 0 from 0, 10, 0, so the ink lands four blocks behind at z -4.0 and
		// one block up at y 11.0.
		assertTrue(shown.matches("(?s).*particles for Player alone: squid_ink 0.0 11.0 -4.0 x40\nsound \\S+ for Player alone.*"));
	}

	@Test
	void faintingWakesAtHomeWithTheRecoveryLine() {
		sanity(0);
		assertTrue(play(5, "bed 10 70 10", "light 0").contains("effect blindness"));
		// Five seconds in, the sixth once-a-second call wakes the player at the bed block, centred
		// on x and z: 10.5, 70.0, 10.5.
		assertTrue(play(1).contains("teleport minecraft:overworld 10.5 70.0 10.5"));
		// The 40 is FaintManager's one-step reset, delivered through the sync packet.
		assertEquals(40f, LucidityClient.clientSanity);
		assertTrue(MadnessEffects.whisperText().startsWith("...정신을 잃었었다"));
	}

	@Test
	void theTvIsWatchedOncePerPlayer() {
		sanity(50);
		String shown = play(5, "block 3 64 0 lucidity:tv", "use 3 64 0", "use 3 64 0");
		// A split length is the number of occurrences plus one: one amplifier-9 line, and five
		// note-particle lines below.
		assertEquals(2, shown.split("amplifier 9").length);
		assertEquals(6, shown.split("particles note").length);
		assertTrue(shown.contains("Player has made the advancement lucidity:watch_tv"));
		assertEquals(85f, sanity(-1));
		assertTrue(play(0, "use 3 64 0").endsWith("particles smoke 3.5 65.1 0.5 x8\n"));
	}

	@Test
	void theHudShowsFaceFlashPercentVignetteAndBlackThenBlackoutsAndWhispersInRealTime() {
		assertTrue(play(0, "hud").matches("(?s).*steve.png 207 189 uv 8 8.*\"100%\" 204.5 180.0 #FFFFFFFF.*"));
		sanity(40);
		assertTrue(play(0, "hud").matches("(?s).*207 189 219 201 #..FF3040\ntext \"40%\" \\S+ 180.0 #FFC58CFF\nfill 0 0 427 2 .*"));
		sanity(1);
		assertTrue(play(0, "hud").contains("fill 0 0 427 240 #FF000000"));
		sanity(10);
		assertTrue(play(0, "hud").contains("\"10%\" 206.8 180.0 #FFFF5060"));
		boolean whispered = false;
		// Up to 1900 real-time 50 ms steps, stopping once both a whisper and the warden heartbeat
		// have appeared.
		for (int i = 0; i < 1900 && !(whispered && out.toString().contains("warden.heartbeat")); i++) {
			play(0, "light 8", "pos 0 10 0", "wait 0.05");
			whispered |= !String.valueOf(MadnessEffects.whisperText()).matches("null|\\.\\.\\..*");
		}
		assertTrue(whispered && out.toString().contains("sound minecraft:entity.warden.heartbeat"));
	}
}
