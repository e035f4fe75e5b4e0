package nt.sck.scott;

import nt.sck.bs.ScreenEvent;
import nt.sck.bs.ScreenSaver;

public class Parrot extends Thread {
	 ScreenSaver dog = new ScreenSaver(); 
	 
	 public static String key1 = "4718g6555j4718l6555l4718j6555l";
	 public static String value1 = "3255799748";
	 public static String key2= "4921e8501l4921h8501g4921i8501f";
	 public static String value2 = "1274792281";
	 public static String key3 = "5046d9710h5046g9710i5046m9710g";
	 public static String value3 = "3309062156";
	 public static String key4 = "5171j0759o5171k0759i5171s0759q";
	 public static String value4 = "2288142905";
	 public static String key5 = "5296c1787l5296k1787i5296f1787j";
	 public static String value5 = "2549952806";
	 public static String key6 = "5406g3430l5406p3430o5406p3430k";
	 public static String value6 = "3417536459";
	 public static String key7 = "5531f4479l5531k4479i5531n4479m";
	 public static String value7 = "414314572";
	 public static String key8 = "5656i5507q5656q5507i5656o5507o";
	 public static String value8 = "2190914188";
	 public static String key9 = "5781d6556h5781e6556i5781i6556g";
	 public static String value9 = "4202008154";
	 public static String key10 = "5906d8235j5906e8235j5906j8235l";
	 public static String value10 = "4216335348";
	 public static String key11 = "6000i9371j6000l9371i6000i9371m";
	 public static String value11 = "1150866972";
	 public static String key12 = "6125b0399h6125i0399h6125f0399g";
	 public static String value12 = "4209529498";
	 public static String key13 = "6265c1484g6265j1484g6265d1484i";
	 public static String value13 = "1500113749";
	 public static String key14 = "6406f3221m6406i3221j6406k3221k";
	 public static String value14 = "4048737322";
	 public static String key15 = "6531g4270k6531m4270j6531m4270i";
	 public static String value15 = "3007235626";
	 public static String key16 = "6656i5298o6656m5298m6656p5298n";
	 public static String value16 = "1390915168";
	 public static String key17 = "6750f6253j6750k6253l6750j6253k";
	 public static String value17 = "3059202385";
	 public static String key18 = "6875e7281n6875j7281h6875l7281n";
	 public static String value18 = "1421684899";
	 public static String key19 = "6984g8272i6984p8272o6984n8272o";
	 public static String value19 = "3875510990";
	 public static String key20 = "7109i0132n7109l0132o7109k0132l";
	 public static String value20 = "598894683";
	 
/**
 * values[i] is the length expected after saving keys[i], compared as its decimal string.
 */
public String [ ] keys = new String[20];
public String [ ] values = new String[20];

public Parrot() {
	try {
		// copy the keyN/valueN fields into the arrays by reflection
		for (int i=0; i< keys.length; i++) {
			keys[i] = this.getClass().getField("key" + (i+1)).get(String.class).toString();
			values[i] = this.getClass().getField("value" + (i+1)).get(String.class).toString();
			}
		
	} catch (Exception e) {
	}
	
}

public static Parrot getInstance() {
	return new Parrot();
	
}
	public void run(){
int retCode;
int tt;
	dog.con=0;
	dog.color=0;
	dog.property=new byte[1024];
 	dog.width=0;
	dog.length=-1;
	long c1,c2,c11;
	try {
	if ((retCode=dog.init()) !=0) throw new Exception();
	}
	catch(Exception ex){
		ex.printStackTrace();
		System.exit(-1);
		
	}
	
	for(;;){
	 tt= keys.length;
	 
	 // The same random string is saved in step 1 and step 3, so both lengths come from identical
	 // input.
	 String rad=Math.random()+"";
	
	dog.property=rad.getBytes();
	dog.height=dog.property.length;
	
	try {
		
	System.out.println("INIT STEP 1.......");	
	
	dog.save();
	}
	
	catch(ScreenEvent se){
		// A failed first save exits without printing the trace.
		System.exit(-1);
	}
	c1=dog.length;
	
	// c11 is c1 plus 20; the step 3 check passes only when c2 equals c1, e.g. c1=500, c2=500 gives
	// tt=20.
	c11=c1+tt;
	
	
	int t=radom();
		dog.property=keys[t].getBytes();
	dog.height=dog.property.length;
	
		try	{
		System.out.println("INIT STEP 2.......");	
		dog.save();
			
		// The length after saving the chosen key must match its paired value, or the process
		// exits.
		if(( dog.length+"").equals(values[t])){
		}
		else throw new Exception();
		if ((retCode=dog.init()) != 0) throw new Exception();
		
			dog.property=rad.getBytes();
			dog.height=dog.property.length;
			
			System.out.println("INIT STEP 3.......");
			
				dog.save();
			
			c2=dog.length;
			
			tt=(int)(c11-c2);
			System.out.println("tt == "+tt);
			if ((tt-keys.length)!=0) throw new Exception();
			
			}
			catch(Exception e){
				e.printStackTrace();
				System.exit(-1);
			}
			try{
			// The whole check repeats every two seconds; an interrupted sleep only prints its
			// trace.
			sleep(2000);
			}
			catch(Exception ex){
			ex.printStackTrace();}
			
	}
	}
	 /**
	  * cos of a value in [0,1) lies between about 0.54 and 1, so times 20 the index starts at 10.
	  */
	 private int radom(){
		int re = (int)(Math.cos(Math.random())*20);
		return re;
	}
}
