/*
 * Runs two wall-clock timers from the synced sanity value. tick advances them once per client
 * tick, and the HUD reads them through blackoutAlpha, whisperText and whisperAlpha. At 50 or
 * below, a blackout cycle alternates between waiting for nextBlackoutAt and showing a blink for
 * blackoutDuration, sometimes chaining a second blink; above 50 the cycle resets. At 30 or below a
 * whisper line appears every 45 to 90 seconds.
 */
package net.pelvimex.lucidity.client;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;

/** Client-only "madness" overlays driven by the synced sanity value. */
public final class MadnessEffects {
	private MadnessEffects() {}

	private static final Random RANDOM = new Random();

	// --- blackout (random black-screen blinks at 50 or below) ---
	private static long nextBlackoutAt = 0L;
	/**
	 * -1 means no blackout is showing.
	 */
	private static long blackoutStart = -1L;
	private static long blackoutDuration = 0L;
	private static boolean secondBlinkPending = false; // 15 이하에서 겹쳐 2회 암전
	private static final long FADE_MS = 60L;

	public static void tick(Minecraft mc) {
		if (mc.player == null || mc.level == null || mc.isPaused()) return;
		if (mc.player.isCreative() || mc.player.isSpectator()) return;
		float sanity = LucidityClient.clientSanity;
		long now = System.currentTimeMillis();

		if (sanity <= 50f) {
			if (blackoutStart < 0 && now >= nextBlackoutAt) {
				// Zero marks an unscheduled timer, so first dropping to 50 waits a full interval
				// instead of blinking at once.
				if (nextBlackoutAt == 0L) {
					scheduleNextBlackout(sanity, now); // 최초 예약
				} else {
					startBlackout(mc, sanity, now);
				}
			}
			if (blackoutStart >= 0 && now - blackoutStart > blackoutDuration) {
				blackoutStart = -1;
				if (secondBlinkPending) {
					secondBlinkPending = false;
					nextBlackoutAt = now + 250; // 곧바로 2회차
				} else {
					scheduleNextBlackout(sanity, now);
				}
			}
		} else {
			// Leaving the range clears the cycle so re-entry starts with a fresh schedule.
			nextBlackoutAt = 0L;
			blackoutStart = -1L;
			secondBlinkPending = false;
		}

		// --- whisper (<=30: random mysterious chat line) ---
		if (sanity <= 30f) {
			if (nextWhisperAt == 0L) {
				// 45000 plus 0 to 44999 ms, so 45 to just under 90 seconds.
				nextWhisperAt = now + 45_000 + RANDOM.nextInt(45_000);
			} else if (now >= nextWhisperAt) {
				startWhisper(mc, now);
				nextWhisperAt = now + 45_000 + RANDOM.nextInt(45_000);
			}
		} else {
			nextWhisperAt = 0L;
		}
	}

	/** @param sanity 0..50 — 15 이하는 길고 30% 확률로 2회 겹침, 30 이하는 중간 길이. */
	private static void startBlackout(Minecraft mc, float sanity, long now) {
		blackoutStart = now;
		if (sanity <= 15f) {
			// 400 to 999 ms here, 300 to 599 ms at 30 or below, exactly 300 ms otherwise.
			blackoutDuration = 400 + RANDOM.nextInt(600);   // 길고
			secondBlinkPending = RANDOM.nextFloat() < 0.3f; // 30% 겹침
		} else if (sanity <= 30f) {
			blackoutDuration = 300 + RANDOM.nextInt(300);
		} else {
			blackoutDuration = 300;
		}
		// subtle cue sound
		mc.getSoundManager().play(SimpleSoundInstance.forUI(
			SoundEvents.WARDEN_HEARTBEAT, 0.9f));
	}

	private static void scheduleNextBlackout(float sanity, long now) {
		long base = sanity <= 15f ? 15_000L : (sanity <= 30f ? 30_000 : 60_000);
		// The base is scaled by a factor in [0.6, 1.4); for sanity 20 the base is 30000, giving
		// 18000 to 42000 ms.
		long interval = (long)(base * (0.6 + RANDOM.nextDouble() * 0.8));
		nextBlackoutAt = now + interval;
	}

	/** 0..1 alpha of the blackout overlay */
	public static float blackoutAlpha() {
		if (blackoutStart < 0) return 0f;
		long t = System.currentTimeMillis() - blackoutStart;
		if (t < 0 || t > blackoutDuration) return 0f;
		// Rises over the first 60 ms and falls over the last 60; for a 300 ms blackout, t=30 gives
		// 0.5, t=150 gives 1 and t=270 gives 0.5.
		float fadeIn = Math.min(1f, t / (float) FADE_MS);
		float fadeOut = Math.min(1f, (blackoutDuration - t) / (float) FADE_MS);
		return Math.min(fadeIn, fadeOut);
	}

	// --- whispers ---
	private static long nextWhisperAt = 0L;
	private static String currentWhisper = null;
	private static long whisperStart = -1L;
	private static final long WHISPER_FADE_IN = 600L;
	private static final long WHISPER_HOLD = 2800L;
	private static final long WHISPER_FADE_OUT = 1200L;

	private static final List<String> WHISPERS = List.of(
		"뒤를 봐", "아직도 혼자라고 생각해?", "그건 네 그림자가 아니야", "나가지 마",
		"여긴 너무 어두워... 그치?", "그만 파", "발소리 들려?", "눈 감지 마",
		"횃불이 꺼지고 있어", "우리가 보여?", "\u3163\u3153\u25bd\u3141..\u25bd\u3150 \u3161..", "방금 그거 봤어?"
	);

	private static void startWhisper(Minecraft mc, long now) {
		String msg = WHISPERS.get(RANDOM.nextInt(WHISPERS.size()));
		if (RANDOM.nextFloat() < 0.2f) msg = "<" + mc.player.getName().getString() + "> " + msg; // 20%: 위장 채팅
		currentWhisper = msg;
		whisperStart = now;
	}

	/** 주어진 속삭임을 즉시 표시. */
	public static void forceWhisper(String msg) {
		// Replaces any showing whisper and restarts its fade regardless of sanity, leaving
		// nextWhisperAt untouched.
		currentWhisper = msg;
		whisperStart = System.currentTimeMillis();
	}

	public static String whisperText() {
		if (currentWhisper == null) return null;
		long t = System.currentTimeMillis() - whisperStart;
		long total = WHISPER_FADE_IN + WHISPER_HOLD + WHISPER_FADE_OUT;
		// Display lasts 4600 ms in all; clearing currentWhisper here also ends it for
		// whisperAlpha.
		if (t > total) { currentWhisper = null; return null; }
		return currentWhisper;
	}

	public static float whisperAlpha() {
		if (currentWhisper == null) return 0f;
		long t = System.currentTimeMillis() - whisperStart;
		// Example: t=300 gives 0.5, 600 to 3399 gives 1, and t=4000 gives 1 - 600/1200 = 0.5.
		if (t < WHISPER_FADE_IN) return t / (float) WHISPER_FADE_IN;
		t -= WHISPER_FADE_IN;
		if (t < WHISPER_HOLD) return 1f;
		t -= WHISPER_HOLD;
		return Math.max(0f, 1f - t / (float) WHISPER_FADE_OUT);
	}
}
