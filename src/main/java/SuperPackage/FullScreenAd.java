/*
 * Shows a full-screen ad with a close icon and handles the choice between opening the ad link and
 * closing the ad. Ads arrive through adsReceived into a pending slot and are promoted to the
 * displayed static adImage only when that slot is empty. Depending on OptionsScreen.screenState,
 * openAdLink and closeAd either return the parent options screen to its menu or set
 * OptionsScreen's previousState. loadIcons must run before paintAd or handlePointer, which use the
 * icons and sizes it sets.
 */
package SuperPackage;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.k;
import unnamed.l;

public final class FullScreenAd implements l{
  
    private int screenWidth;
    private int screenHeight;
    private String pendingAdUrl="";
    private String adUrl="";
    private k adLoader;
    public static  Image adImage=null;
    /**
     * Static, like adImage, so both slots are shared by every instance.
     */
    private static  Image pendingAdImage=null;
    
    private static Image clickIcon;
    private static Image closeIcon;
    private static Image closeIconPressed;
    /**
     * 1 selects opening the link and 2 selects closing; only 2 changes how the close icon is
     * drawn.
     */
    private int selectedButton =1;
    private ApplicationMidlet midlet;
    private OptionsScreen parentScreen;
   
    public FullScreenAd(OptionsScreen parentScreen,  ApplicationMidlet midlet) {
        this.parentScreen=parentScreen;
        this.midlet=midlet;
        // The loader and its thread exist only with ads on, so adLoader stays null otherwise.
        if(ApplicationMidlet.isAdOn){
            
            adLoader = new k(midlet, AppConstants.adKey,  screenWidth, screenHeight,this, "nokia1", "true");
            new Thread(new AdLoaderThread( this)).start();
        }
    }

      
   public final  void requestAd(){
          
       // adLoader.a() is called whenever either the shown slot or the pending slot is empty.
       if (adImage==null||pendingAdImage==null){
                
               adLoader.a();
               System.out.println("IN GETAD");
           }

        
    }
    
    
  
    public final void loadIcons(int width, int height)
     {
         
         // Sizes and icons are set only when ads are on. A load failure is logged and the
         // icons stay null.
         if(ApplicationMidlet.isAdOn){
            // Sizes are assigned only here, so with ads off they stay 0.
            screenHeight = height;
            screenWidth = width;

            try {
                clickIcon=ImageUtil.scale(Image.createImage("/res/FullAdIcon/click.png"),25,25);
                closeIcon=ImageUtil.scale(Image.createImage("/res/FullAdIcon/close.png"),25,25);
                 ImageUtil.scale(Image.createImage("/res/FullAdIcon/click1.png"),25,25);
                closeIconPressed=ImageUtil.scale(Image.createImage("/res/FullAdIcon/close1.png"),25,25); 
            }catch (Exception e) {

                System.out.println("Full Screen Ad Image Load Error"+e);
            }
        
         }
        
          
    }

 public final void paintAd(Graphics g) {
     

      
      
// The ad's bottom edge sits at mid-screen: with height 320 and a 100 px
// image, it is drawn at y 60.
g.drawImage(FullScreenAd.adImage, 0, screenHeight/2-FullScreenAd.adImage.getHeight(), Graphics.TOP | Graphics.LEFT);
        
      if (selectedButton==2) {
                // Both icon states sit at x 0, with the icon's top placed one click-icon height
                // above the parent's mid-height.
                g.drawImage(FullScreenAd.closeIconPressed, 0, parentScreen.screenHeight/2 -FullScreenAd.clickIcon.getHeight(), Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(FullScreenAd.closeIcon, 0, parentScreen.screenHeight/2 -FullScreenAd.clickIcon.getHeight(), Graphics.TOP | Graphics.LEFT);
            }
  
   
  }
  public final void handleKey(int keyCode) {

        switch (keyCode) {
            // Codes -1 and -2 both toggle between the two choices, -5 acts on the selected one,
            // and -6 and -7 are ignored.
            case -2:
                if (selectedButton ==1) {
                    selectedButton =2;

                } else {
                    selectedButton =1;
                }
                break;

            case -1:
                if (selectedButton ==1) {
                    selectedButton =2;

                } else {
                    selectedButton =1;
                }
                break;

            case -5:
               
                   if(selectedButton ==1){
                        openAdLink();

                    }else{
                       closeAd();
                    }
                   break;


            case -7:
            

                break;
            case -6:


                break;

            default:;
        }

    }

     public final void handlePointer(int x, int y) {
        
       

           
            // The hit band runs from half-height minus the icon height to half-height plus half of
            // it. With a 25x25 icon and a parent height of 320, that is 135 to 172 exclusive.
            // Inside the band, x from 1 to 24 closes the ad and any other x opens the link.
            if (x < FullScreenAd.closeIconPressed.getWidth() && x > 0
                    && y > parentScreen.screenHeight/2 -FullScreenAd.clickIcon.getHeight()
                    && y < parentScreen.screenHeight/2 + FullScreenAd.clickIcon.getHeight()/2) {
               closeAd();
            }
         
            if ((x >= FullScreenAd.closeIconPressed.getWidth() || x<=0)
                    && y > parentScreen.screenHeight/2 -FullScreenAd.clickIcon.getHeight()
                    && y < parentScreen.screenHeight/2 + FullScreenAd.clickIcon.getHeight()/2) {
               openAdLink();
            }

        }
   
          private void openAdLink() {
             
          // In states 3 and 5 the parent returns to its menu after the request, even when the
          // request throws, because that call follows the catch.
          if (OptionsScreen.screenState == 3||
                 OptionsScreen.screenState==5) {
              
             try {
                 midlet.platformRequest(adUrl);
                 adImage=null;
             } catch (ConnectionNotFoundException ex) {
                 ex.printStackTrace();
             }   parentScreen.returnToMenu();
              
          }
         
          else {
              try {
                  // In other states the content state is recorded as the state to return to before
                  // leaving for the link.
                  OptionsScreen.previousState=OptionsScreen.contentState;
                  
                 midlet.platformRequest(adUrl);
                 adImage=null;
              
              } catch (ConnectionNotFoundException ex) {
                  ex.printStackTrace();
              }
          }
       
}
    private void closeAd() {
   
      
              if (OptionsScreen.screenState == 3||OptionsScreen.screenState==5) {
             
               parentScreen.returnToMenu();
              
          }
         
          else {
              
             OptionsScreen.previousState=OptionsScreen.contentState;
               // Clearing the shown ad lets the next adsReceived promote a pending ad.
               adImage=null;
          }
       
        
         
    }

    public void adsReceived(Vector vector) {
        
        // A new ad is taken only into an empty pending slot; element 0 is the image and element 1
        // is its link. Any ad that arrives while the pending slot is full is dropped.
        if(pendingAdImage==null){
            pendingAdImage = (Image)vector.elementAt(0);
            pendingAdUrl=(String)vector.elementAt(1);
        }
       // Promotion moves the pending ad to the display slot and empties pending, so with both
       // slots free, one delivery ends with pending empty.
       if(pendingAdImage!=null&&adImage==null){
            adImage=pendingAdImage;
            adUrl=pendingAdUrl;
            pendingAdImage=null;
            pendingAdUrl="";
        }
           
         System.out.println("addImg :"+adImage);
         System.out.println("addImg1 :"+pendingAdImage);
       
    }

    public void adsReceivedError(int i) {
      
    }
   
  
}
