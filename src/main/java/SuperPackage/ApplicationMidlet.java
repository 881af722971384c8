/*
 * Acts as the MIDlet entry point. The constructor reads the sound and ads flags from application
 * properties, builds the purchase, menu, content and options screens, and then starts the purchase
 * service. startApp rebuilds the localized rate-me commands and form on every start or resume,
 * then shows the screen recorded in the static ScreenNo, which showContentScreen and
 * showOptionsScreen update. checkRateMe counts its calls in a one-record store and raises a rate
 * prompt on the third call, and commandAction handles the answers to that prompt.
 */
package SuperPackage;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import unnamed.ae;

public class ApplicationMidlet 
        extends MIDlet  implements CommandListener{

    /**
     * Static so other screens read the flag directly; it is set only from the "sound" property.
     */
    public static boolean isSoundOn=false;
    public  static boolean isAdOn =false;
    public PurchaseCanvas inApp;
    ContentScreen contentCanvas;
   
    
    //Commands for rate me
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private static String contentNo="";
    private static String commentUrl="";
    private ae localizer;
    static String appId="";    
    
    private unnamed.r rateMePanel = null;
    private Form contentForm ;
    private int rateCount;
    private ImageUtil menuScreen;
    
    OptionsScreen optionsScreen;
    /**
     * Records which screen to restore on the next startApp: 1 is the content screen, 2 is the
     * options screen, and any other value is the menu.
     */
    public static int ScreenNo;
    
    AdBanner adBanner;
    
    public   ApplicationMidlet() {
        
        ScreenNo=0;
        
        appId=this.getAppProperty("App-ID");
     
        this.getAppProperty("store");

        // equals is case-sensitive, so "TRUE" leaves the flag false.
        if(getAppProperty("sound").equals("true")){
            isSoundOn=true;
        }else{
            isSoundOn=false;
        }
        
        if(getAppProperty("ads").equals("true")){
            isAdOn=true;
        }else{
            isAdOn=false;
        }
        // adBanner stays null when ads are off.
        if(isAdOn){
            adBanner = new AdBanner(this);
        }
        inApp = new PurchaseCanvas(this);
        menuScreen = new ImageUtil(this);
        contentCanvas = new ContentScreen(this);
        optionsScreen= new OptionsScreen(this);
        
        
        // This creates the payment service that checkInAppSupport queries in startApp, so it must
        // run before startApp.
        try {
            inApp.startPurchaseService();
        } catch (Exception ex) {
            System.out.println("Exception "+ex);
        }
        
    }
  
    public void startMainApp(){
         //reading content No
        contentNo=getAppProperty("contentNo");
        System.out.println("contentNo"+contentNo);
        // The comment page address embeds the contentNo read just above.
        commentUrl="http://store.ovi.mobi/content/"+contentNo+"/comments/add";
       
        localizer = ae.a(null);
        // The last argument is the priority, where a lower number ranks higher.
        RATEME_NOW = new Command(localizer.a_2("RATE_ME_NOW"), Command.OK, 2);
        RATEME_LATER = new Command(localizer.a_2("RATE_ME_LATER"), Command.CANCEL, 3);
        RATEME_CANCEL = new Command(localizer.a_2("RATE_ME_CANCEL"), Command.CANCEL, 4);
        
        rateMePanel = new unnamed.r(this);
        contentForm = new Form(localizer.a_2("AirSpaceStrike3D"));
        contentForm.setCommandListener(this); 
        StringItem item = new StringItem(localizer.a_2("LABEL"), localizer.a_2("CONTENT"));
        contentForm.append(item);
        rateMePanel.a(contentForm);
       
        // ScreenNo is static and startApp runs again after a pause, so this branch returns the
        // user to the screen they left rather than to the menu.
        if(ScreenNo==1){
            showContentScreen();
        }else if(ScreenNo==2){
            Display.getDisplay(this).setCurrent(optionsScreen);
            optionsScreen.resume();
        }else{
            
            Display.getDisplay(this).setCurrent(this.menuScreen);
        }
        
    }
    
    
    public void startApp(){
        startMainApp();
        inApp.checkInAppSupport();
    }
    
    protected void pauseApp() {
      
    }
    
    protected void destroyApp(boolean unconditional) 
    {
      
    }

    
    final void quit() {
        notifyDestroyed();
    }
    
    /**
     * Resets the options screen before switching, and sets ScreenNo so a later resume reopens the
     * content screen.
     */
    final void showContentScreen() {
        optionsScreen.reset();
        ScreenNo=1;
        Display.getDisplay(this).setCurrent(contentCanvas);
    }
    
    final void showOptionsScreen() {
        ScreenNo=2;
        optionsScreen.prepare();
        Display.getDisplay(this).setCurrent(optionsScreen);
    }
      public void commandAction(Command command, Displayable displayable) {
        if (command == RATEME_NOW) {
            rateMePanel.a();
            try {
                // platformRequest returns true when the MIDlet must exit before the request can be
                // handled, hence notifyDestroyed on true and notifyPaused otherwise.
                boolean isOpened = this.platformRequest(commentUrl);
                
                // Storing 4 moves the counter past the prompt value of 3, so the next calls to
                // checkRateMe do not prompt again at once.
                saveRateCount(4);
                if (!isOpened) {
                        notifyPaused();
                        } else {
                        notifyDestroyed();
                }
            } catch (Exception e) {
                // If the request fails, an error alert shows for three seconds and then falls back
                // to the content form.
                Alert error;
                 error = new Alert(localizer.a_2("RATE_ERROR_TITLE"));
                error.setString(localizer.a_2("RATE_ERROR_MESSAGE"));
                error.setType(AlertType.ERROR);
                error.setTimeout(3000);
                Display.getDisplay(this).setCurrent(error, contentForm);
            }
} else if (command == RATEME_LATER || command == RATEME_CANCEL) {
     
     // Declining resets the stored counter to 0, so the prompt returns after three more calls to
     // checkRateMe.
     rateCount=0;
     saveRateCount(rateCount);
     rateMePanel.a();
                  
            }
        
        
    }

    public void checkRateMe() {
       
        byte count = 0;
        byte data[] = unnamed.b.a("RateMyAppAirSpaceStrike3D");
     
        // Only the assignment is under this if; the increment and save below run on every call.
        // With no stored data the count starts at 0, becomes 1 and is saved.
        if(data!=null)
                count = data[0];
                rateCount = count;
                rateCount++;
                 saveRateCount(rateCount);
            
          // Prompts only when the incremented count is exactly 3, for example when a stored 2
          // becomes 3. The alert has no timeout and waits for RATEME_NOW or RATEME_CANCEL.
          if(rateCount==3){

                Alert rateMe;

             
               rateMe = new Alert(localizer.a_2("RATE_ME_TITLE"));
               rateMe.setString(localizer.a_2("RATE_ME_MESSAGE")); 

               rateMe.setCommandListener(this);
                rateMe.addCommand(RATEME_NOW);
               rateMe.addCommand(RATEME_CANCEL);
                rateMe.setTimeout(Alert.FOREVER);
              
               rateMePanel.a(rateMe);
                    }    
        
        
    }

    /**
     * Keeps at most one record: an existing store is deleted and recreated before the single byte
     * is added. The cast keeps only the low 8 bits, so 300 is stored as 44.
     */
    private static void saveRateCount(int count) {
        byte data[] = new byte[1];
          data[0] = (byte) count;
        String name = "RateMyAppAirSpaceStrike3D";
        RecordStore store = null;
        try{
            store = RecordStore.openRecordStore(name, true);
                if (store.getNumRecords() != 0)
                         {
                             store.closeRecordStore();
                             RecordStore.deleteRecordStore(name);
                             store = RecordStore.openRecordStore(name, true);
                        }
                store.addRecord(data, 0, data.length);
       store.closeRecordStore();
        }catch (RecordStoreException ex) {
                try {
                    if (store != null) {
                        store.closeRecordStore();
                    }
                }catch (RecordStoreException ex1) {
                    
                }
                try {
                    RecordStore.deleteRecordStore(name);
                }catch (RecordStoreException ex1) {
                    
                }
            }
       
       
    }

     
}
