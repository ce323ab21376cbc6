/*
 * Installs a security manager if none is set, then binds a new server in the RMI registry under a
 * URL built from three arguments.
 */
package main;

import gServer.GServer;

import java.rmi.Naming;

public class Main {
	
	public static void main(String[] args)
	{
		if(System.getSecurityManager() == null)
			System.setSecurityManager(new SecurityManager());
		// For example, the arguments host, 1099 and gs give //host:1099/gs.
		String serverUrl = "//" + args[0] + ":" + args[1] + "/" + args[2];
		try
		{
			GServer server = new GServer();
			System.out.println("Yes");
			// Rebind replaces any object already bound under this name.
			Naming.rebind(serverUrl, server);
			System.out.println("YesYes");
			System.out.println("Server started on "+serverUrl);
		}
		catch(final Exception e)
		{
			System.err.println("Couldn't start server on "+serverUrl);
			e.printStackTrace();
		}
	}

}
