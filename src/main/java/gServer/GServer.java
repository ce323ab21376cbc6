/*
 * Remote authenticator that logs the email with the password masked and returns the current time
 * as its token.
 */
package gServer;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class GServer extends UnicastRemoteObject implements IGoogle_Server
{
	private static final long serialVersionUID = 8085455040081485835L;

	public GServer() throws RemoteException {
		super();
	}

	public String authenticate(String email, String password) throws RemoteException
	{
		String token = "";
		System.out.println("EMAIL: "+email+" PASSWORD: ****");
		// Appending to the empty string turns the millisecond clock into decimal digits.
		token+=System.currentTimeMillis();
		return token;
	}
}
