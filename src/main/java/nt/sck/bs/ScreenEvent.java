package nt.sck.bs;

public class ScreenEvent extends Exception {
	public int Error;
	/**
	 * Keeps the nonzero native return code both in Error and in the exception message.
	 */
	public ScreenEvent(int ErrorNumber){
		super("Socket Error "+ErrorNumber);
		Error=ErrorNumber;
	}

}
