// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final Set<String> advancements = new HashSet<>();
	public final Map<Object, Integer> stats = new HashMap<>();
	public final Random random = new Random();
	public int foodLevel = 20;
	public boolean sleeping, shiftKeyDown;
	public String gameMode = "survival";
	public RespawnConfig respawnConfig;

	public ServerPlayer(ServerLevel level) { super(level); }
	@Override public ServerLevel level() { return (ServerLevel) level; }
	public boolean isCreative() { return gameMode.equals("creative"); }
	public boolean isSpectator() { return gameMode.equals("spectator"); }
	public boolean isSleeping() { return sleeping; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public Random getRandom() { return random; }
	public Component getName() { return () -> "Player"; }
	public FoodData getFoodData() { return () -> foodLevel; }
	public StatsCounter getStats() { return stat -> stats.getOrDefault(stat, 0); }
	public RespawnConfig getRespawnConfig() { return respawnConfig; }

	public boolean addEffect(MobEffectInstance e) {
		// Only prints; no effect is applied or kept, unlike the game.
		System.out.println("effect " + e.effect() + " " + e.duration() + " ticks, amplifier " + e.amplifier());
		return true;
	}

	public Advancements getAdvancements() {
		return (advancement, criterion) -> { // each advancement here has one criterion
			// Prints only the first award of each id and criterion pair; no progress is saved.
			if (advancements.add(advancement.id() + criterion)) System.out.println("Player has made the advancement " + advancement.id());
			return true;
		};
	}

	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<?> relatives, float yRot, float xRot, boolean resetCamera) {
		// Switches level and position at once and ignores yaw, pitch and relatives, which the game
		// applies.
		this.level = level;
		setPos(x, y, z);
		System.out.printf("teleport %s %.1f %.1f %.1f%n", level.dimension(), x, y, z);
		return true;
	}

	public void playNotifySound(Identifier sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound + " for Player alone");
	}

	public record RespawnConfig(RespawnData respawnData, boolean forced) {}

	public interface Component { String getString(); }
	public interface FoodData { int getFoodLevel(); }
	public interface StatsCounter { int getValue(Object stat); }
	public interface Advancements { boolean award(AdvancementHolder advancement, String criterion); }
}
