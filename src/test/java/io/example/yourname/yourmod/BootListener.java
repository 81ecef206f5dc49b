package io.example.yourname.yourmod;

import host.Main;
import org.junit.platform.launcher.*;

/** Boots the mod as the start does, before any test class loads, so that the mixins apply. */
public class BootListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Main.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
