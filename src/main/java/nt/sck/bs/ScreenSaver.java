package nt.sck.bs;

public class ScreenSaver extends Screen {
public int init() throws ScreenEvent{
	int retCode=1;
	
	// Any nonzero native result becomes a ScreenEvent, so init only ever returns 0.
	if ((retCode=loadDatabase()) != 0) throw new ScreenEvent(retCode);
	return retCode;
}


public void save()throws ScreenEvent{
int retCode;

	if ((retCode=display()) != 0) throw new ScreenEvent(retCode);
}

public void move() throws ScreenEvent{
	int retCode;
	
	if ((retCode=select())!=0) throw new ScreenEvent(retCode);
}

public void draw() throws ScreenEvent{
	int retCode ;
	char[] toPrint=new char[height];
	if ((retCode=xmlParse())!=0) throw new ScreenEvent(retCode);

	// Reads the first height bytes of property, so property must hold at least height bytes or
	// indexing fails.
	for(int i=0;i<height;i++) {
		toPrint[i]=(char)property[i];
		
		System.out.print(toPrint[i]);
		
		}	System.out.println("");

}
public void draw2() throws ScreenEvent{
	int retCode ;
	if ((retCode=setVisable())!=0) throw new ScreenEvent(retCode);

}
}
