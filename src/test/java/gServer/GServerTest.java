/*
 * Runs the server as a separate JVM and watches its merged output for an expected message, then
 * checks behaviour over RMI through a registry the test creates on port 21099. After each test,
 * launched processes are killed and the registry is unexported so the next test can create it
 * again.
 */
package gServer;

import static org.junit.Assert.*;

import java.io.*;
import java.rmi.Naming;
import java.rmi.registry.*;
import java.rmi.server.UnicastRemoteObject;
import java.util.*;
import org.junit.*;

public class GServerTest
{
	private static final String URL = "//localhost:21099/Google";
	private final List<Process> servers = new ArrayList<>();
	private Registry registry;

	private BufferedReader start(String text) throws IOException
	{
		// Merging stderr into stdout lets the wait loop find messages written to either stream.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.security.policy=server.policy",
				"-cp", "target/classes", "main.Main", "localhost", "21099", "Google").redirectErrorStream(true).start();
		servers.add(server);
		BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
		while(!out.readLine().contains(text));
		return out;
	}

	@After
	public void stop() throws Exception
	{
		servers.forEach(Process::destroy);
		if(registry != null)
			UnicastRemoteObject.unexportObject(registry, true);
	}

	@Test(timeout = 60000)
	public void start() throws Exception
	{
		// No registry exists yet, so the first launch must report failure.
		start("Couldn't start server on " + URL);
		registry = LocateRegistry.createRegistry(21099);
		start("Server started on " + URL);
	}

	@Test(timeout = 60000)
	public void authenticate() throws Exception
	{
		registry = LocateRegistry.createRegistry(21099);
		BufferedReader out = start("Server started");
		long before = System.currentTimeMillis();
		long token = Long.parseLong(((IGoogle_Server) Naming.lookup(URL)).authenticate("a@b.c", "secret"));
		// The returned token must be a millisecond timestamp taken during the call.
		assertTrue(before <= token && token <= System.currentTimeMillis());
		assertEquals("EMAIL: a@b.c PASSWORD: ****", out.readLine());
	}
}
