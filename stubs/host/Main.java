// The start: plays Fabric Loader (mixins, entrypoints) and a Minecraft server console for the mod.
package host;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import qouteall.imm_ptl.core.portal.Portal;

public class Main {
	private static boolean booted;

	/** Fabric Loader's part, once per JVM: apply the mod's mixins, then run its main and client entrypoints. */
	public static synchronized void boot() throws Exception {
		if (booted) {
			return;
		}
		booted = true;
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		// Always the client side, so client mixins apply even when main runs the server console;
		// Fabric Loader takes the side from how the game was launched.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		((Service) MixinService.getService()).install();
		// Only the main and client lists of this one mod's fabric.mod.json are run, each entry
		// built as a class by its no-argument constructor; Fabric Loader gathers entrypoints from
		// every mod and accepts other notations.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	/** The server's part: a player joins at X Y Z, then each line of standard input runs as a console command. */
	public static void main(String[] args) throws Exception {
		boot();
		MinecraftServer server = new MinecraftServer();
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
		class_1657 player = new class_1657(server.method_30002());
		player.pos = new class_243(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			class_2168 console = new class_2168(server, null, 4);
			try {
				dispatcher.execute(line, console);
				console.feedback.forEach(System.out::println);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
		for (class_3218 world : server.worlds.values()) {
			System.out.println(world.method_27983() + ": " + world.entities.stream().filter(Portal.class::isInstance).count() + " portals");
		}
	}

	/** Mixin's view of this host: class bytes from the class path, and each class loaded after the boot handed to the transformer. */
	public static class Service extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider, ClassFileTransformer {
		private final Map<String, Object> properties = new HashMap<>();
		private IMixinTransformer transformer;

		/** Warms the transformer up on this thread, then hands it each class loaded from now on. */
		void install() {
			transformer = getInternal(IMixinTransformerFactory.class).createTransformer();
			transformer.transformClassBytes("", "", new byte[0]);
			// Fabric Loader transforms classes through its own class loader; here a Java agent
			// sees only classes loaded after this call, and transform skips redefinitions.
			ByteBuddyAgent.install().addTransformer(this);
		}

		public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
			return redefined != null || name == null ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			try (InputStream bytes = getResourceAsStream(name.replace('.', '/') + ".class")) {
				ClassNode node = new ClassNode();
				new ClassReader(bytes).accept(node, readerFlags);
				return node;
			} catch (Exception e) {
				throw new ClassNotFoundException(name, e);
			}
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
		public InputStream getResourceAsStream(String name) { return Service.class.getClassLoader().getResourceAsStream(name); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Service.class.getClassLoader()); }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
		public URL[] getClassPath() { return new URL[0]; }
		public String getName() { return "host"; }
		public boolean isValid() { return true; }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key.toString(), defaultValue); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key.toString(), value); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getProperty(key, defaultValue), null); }
	}
}
