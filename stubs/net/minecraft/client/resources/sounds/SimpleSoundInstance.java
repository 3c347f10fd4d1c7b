// Stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;

public record SimpleSoundInstance(Identifier sound, float pitch) {
	/**
	 * Keeps only the id and pitch; no volume or source.
	 */
	public static SimpleSoundInstance forUI(Identifier sound, float pitch) { return new SimpleSoundInstance(sound, pitch); }
}
