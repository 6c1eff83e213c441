/*
 * Feeds chat lines to the stub server as standard input, with only op as operator, and compares
 * everything printed.
 */
package nl.dalvovo.shoutchat;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class ShoutChatTest {
	private String chat(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		Server.main(new String[] {"op"});
		System.setOut(out);
		return shown.toString("UTF-8");
	}

	@Test
	public void shoutsOnlyWithPermission() throws Exception {
		// Op's padded shout prints trimmed with his name; bob's "!hi" gets the refusal yet still
		// appears as plain chat.
		assertEquals("§cShout §f§l> §c§lhi§r (§f§oop§r)\n[to bob] §cSorry, you don't have the permission to do that!\n<bob> !hi\n<bob> hello\n",
				chat("op: !  hi \nbob: !hi\nbob: hello\n"));
	}

	@Test
	public void adminConfigSetsFormat() throws Exception {
		Path config = Path.of("plugins/ShoutChat/config.yml");
		Files.createDirectories(config.getParent());
		// Merged over the bundled defaults, so the name suffix goes and &e shows as §e.
		Files.writeString(config, "show-playername: false\nshout-color: '&e'\n");
		try {
			assertEquals("§cShout §f§l> §e§lhi\n", chat("op: !hi\n"));
		} finally {
			Files.delete(config);
		}
	}
}
