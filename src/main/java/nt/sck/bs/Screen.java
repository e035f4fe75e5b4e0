package nt.sck.bs;

public class Screen {
	public int width;
	public int height;
	public byte property[];
	public int color;
	public long length;
	public int con;

	public native int display();
	public native int loadDatabase();
	public native int select();
	public native int setVisable();
	public native int xmlParse();
	public native int stop();
static{
	try {
		System.loadLibrary("DBInit");
	
	}
	
	catch(UnsatisfiedLinkError e){
		System.err.println("CANNOT INIT SOCKET ");
		System.exit(-1);
	}
	
	}

}
