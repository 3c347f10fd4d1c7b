// Stand-in.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public ServerPlayer player;
	public Level level;
	public final Font font = new Font();

	public Minecraft() { instance = this; }
	public static Minecraft getInstance() { return instance; }
	public boolean isPaused() { return false; }
	public Window getWindow() { return new Window(); }
	public SoundManager getSoundManager() { return sound -> System.out.println("sound " + sound.sound()); }
	public void execute(Runnable task) { task.run(); } // one thread here
	public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.accept(this)); }

	public static class Window {
		/**
		 * Fixed 427 by 240, where the game derives it from the window.
		 */
		public int getGuiScaledWidth() { return 427; }
		public int getGuiScaledHeight() { return 240; }
	}

	public static class Font {
		/**
		 * Six pixels per character, where the game measures each glyph.
		 */
		public int width(String text) { return text.length() * 6; }
	}

	public interface SoundManager {
		void play(SimpleSoundInstance sound);
	}
}
