// Forge stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.EnumGetMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
	private final ConfigSpec spec = new ConfigSpec();
	private Config config;

	public void setConfig(Config config) {
		spec.correct(config);
		this.config = config;
	}

	public interface IntValue extends Supplier<Integer> {}
	public interface BooleanValue extends Supplier<Boolean> {}
	public interface EnumValue<T extends Enum<T>> extends Supplier<T> {}

	public static class Builder {
		private final ForgeConfigSpec built = new ForgeConfigSpec();
		private final List<String> path = new ArrayList<>();

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			return Pair.of(consumer.apply(this), built);
		}

		/**
		 * Drops the comment text, unlike Forge, which attaches it to the next defined value and
		 * writes it to the file.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		public void push(String name) {
			path.add(name);
		}

		public void pop() {
			path.remove(path.size() - 1);
		}

		private List<String> key(String name) {
			List<String> key = new ArrayList<>(path);
			key.add(name);
			return key;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			List<String> key = key(name);
			built.spec.define(key, defaultValue);
			return () -> built.config.get(key);
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			List<String> key = key(name);
			built.spec.defineInRange(key, defaultValue, min, max);
			return () -> built.config.get(key);
		}

		public <T extends Enum<T>> EnumValue<T> defineEnum(String name, T defaultValue) {
			List<String> key = key(name);
			Class<T> type = defaultValue.getDeclaringClass();
			// Matches enum names case-sensitively, whereas Forge's defineEnum by default ignores
			// case.
			built.spec.define(key, defaultValue.name(), value -> value != null && EnumGetMethod.NAME.validate(value, type));
			return () -> EnumGetMethod.NAME.get(built.config.get(key), type);
		}
	}
}
