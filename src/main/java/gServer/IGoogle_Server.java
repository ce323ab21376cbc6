/*
 * Remote contract with one authentication call that returns a token string.
 */
package gServer;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IGoogle_Server extends Remote
{
	public String authenticate(String email, String password) throws RemoteException;
}
