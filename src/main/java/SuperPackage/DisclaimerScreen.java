/*
 * Draws a fixed disclaimer for the content screen, wrapped to the screen width minus 50 and
 * scrolled by the owner's scrollY. It adds yellow separator bars when ads are shown and a back
 * icon in the bottom-right corner. Key and pointer input either forwards a select to the owner or
 * switches the owner's active view to its home view. wrapText is a static helper that breaks text
 * into lines by measured pixel width.
 */
package SuperPackage;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class DisclaimerScreen{
    int screenHeight=AppConstants.screenHeight ;
    private ContentScreen  owner;
    private int  screenWidth =AppConstants.screenWidth;
    /**
     * The text has no "!" after a space, so wrapText breaks it only by width.
     */
    private String disclaimerText="The results are for entertainment purposes only, and as such, they "+
"come with no guarantee of accuracy or usability of the information and "+
"advice contained within.";
    private int lineIndex;
    private String wrappedLines[];
    private int textY;
    private Font textFont =Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL );

    
    public DisclaimerScreen(ContentScreen owner) {
        this.owner=owner;
    }

      
    final void paintScreen(Graphics g) {

         g.setColor(255,255,255);
          // The text is rewrapped on every paint; the result depends only on the fixed text, font
          // and width.
          wrappedLines = wrapText(disclaimerText,textFont, screenWidth-50);
            // Text starts 55 px down, just below the top 50 px ad area and its 2 px bar, and moves
            // up as scrollY grows.
            textY =55 - owner.scrollY;
            lineIndex=0;
            g.setFont(textFont);
            for (lineIndex = 0; lineIndex < wrappedLines.length; lineIndex++) {
                g.drawString(wrappedLines[lineIndex], 2, textY, 0);
                textY += textFont.getHeight();
            }

          if(ApplicationMidlet.isAdOn){
            try {
                 if(ContentScreen.topAd!=null){
                     g.setColor(246, 234, 46);
                     // The top bar moves up with scrollY while the bottom bar moves down, so both
                     // slide out of view as the content scrolls.
                     g.fillRect(0, 50-owner.scrollY, screenWidth, 2);
                    }
                 if(ContentScreen.bottomAd!=null){
                     g.setColor(246, 234, 46);
                     g.fillRect(0, screenHeight-50-2+owner.scrollY, screenWidth, 2);
                    }
            } catch (Exception e) {
             
            }
          }

         // The icon is anchored top-left at width minus icon width and height minus icon height,
         // which puts it flush in the bottom-right corner.
         g.drawImage(ImageUtil.backIcon, screenWidth
                    - ImageUtil.backIcon.getWidth(), screenHeight
                    - ImageUtil.backIcon.getHeight(), Graphics.TOP | Graphics.LEFT);


    }


     protected final void handleKeyAction(int keyCode) {

        switch (keyCode) {
            case -2:
                break;

            case -1:
                break;

            // Key -5 is forwarded to the owner's onSelect and -7 returns to the home view; the
            // other listed codes do nothing here.
            case -5:
                  owner.onSelect();
                break;


            case -7:

            
                   owner.activeView=owner.homeView;

                break;
            case -6:


                break;
            default:

        }

    }


     protected final void handlePointerPressed(int x, int y) {


          // Regions are tested in order, so the first match wins. With a 240x320 screen and a
          // 30x30 icon: y between 270 and 290 selects at any x, y between 270 and 320 selects left
          // of x 210, y under 50 selects, and only x above 210 with y above 290 goes home. All
          // bounds are strict, so x 0 matches nothing.
          if ((x > 0 && x < screenWidth) && (y > screenHeight - 50 && y
                    <  screenHeight - ImageUtil.backIcon
                           .getHeight())) {
                handleKeyAction(-5);
            }

            else if ((x > 0 && x < screenWidth
                    - ImageUtil.backIcon.getWidth()) && (y > screenHeight
                    - 50 && y < screenHeight)) {
                handleKeyAction(-5);
            }
             else if ((x > 0 && x <screenWidth) && (y > 0 && y
                    < 50)) {
                handleKeyAction(-5);
            } else {
                 if ((x > screenWidth
                        - ImageUtil.backIcon.getWidth()) && (y > screenHeight
                        - ImageUtil.backIcon.getHeight())) {
                     owner.activeView=owner.homeView;
            }
        }


    }

     /**
      * Splits on spaces and measures words with the font. A word is moved to a new line when
      * adding it and a space would exceed maxWidth. A single word wider than maxWidth gets its own
      * line and is not split. A word starting with "!" forces a break, and the "!" is dropped. An
      * empty string gives an empty array.
      */
     public static String[] wrapText(String text , Font font , int maxWidth)
    {
       
        char cToken = ' ';
        String inbuiltNewLine = "!";

        // Vector to hold strings after wrapping                                
        Vector wrappedStrings = new Vector();
        
        StringBuffer outputBuffer = new StringBuffer();

        int tokenPos = 0;
        int startPos = 0;
        int stringPixelLength = 0;
        String tempString = "";
        
        stringPixelLength = 0;
        
       
        // With no space, the whole text is treated as one word that ends at its length.
        tokenPos = text.indexOf(cToken);
        if(tokenPos==-1){
            tokenPos=text.length();
        }
        
        int spaceLength = font.stringWidth(" ");
        String nextChar = "";

        while(tokenPos != -1)
        {
            
            tempString = text.substring(startPos,tokenPos);
            nextChar = "";
            // nextChar is the character after the space, and it is read only when the space lies
            // more than three characters before the end.
            if(tokenPos<text.length()-3){
                nextChar =  text.substring(tokenPos+1,tokenPos+2);
            }
            nextChar.trim();
           
            int tempStringWidth = font.stringWidth(tempString);
            // The running width adds a space only between words, so the first word on a line is
            // counted alone.
            stringPixelLength += tempStringWidth;
            
            if(outputBuffer.length()>0){
            stringPixelLength += spaceLength;
            }

            // A forced break flushes the current line with this word appended. A width break
            // flushes the line without the word and starts the next line with the word and its
            // width.
            if(((outputBuffer.length()>0) && (stringPixelLength > maxWidth)) || (inbuiltNewLine.equalsIgnoreCase(nextChar)))
            {
                //add the line to the vector
                if(inbuiltNewLine.equalsIgnoreCase(nextChar))
                {
                    if(outputBuffer.length()>0){
                        outputBuffer.append(' ');
                    }
                    outputBuffer.append(tempString);
                }
                
                wrappedStrings.addElement(outputBuffer.toString());
                
                // clear the buffer and add the new word to it
                
                outputBuffer.setLength(0);
                stringPixelLength = 0;
                if(!inbuiltNewLine.equalsIgnoreCase(nextChar)){
                    outputBuffer.append(tempString);
                    stringPixelLength = tempStringWidth;
                }
            }
            else
            {
                // Else we still have room to add word to the buffer
                if(outputBuffer.length()>0){
                    outputBuffer.append(' ');
                }
                outputBuffer.append(tempString);                 
            }                                                                 
            
           // The last word ends at text.length(), so the loop stops after handling it.
           if(tokenPos==text.length()){
                    break;
                }
            
             // Skipping two characters drops the "!". For example, in "ab !cd" the space is at 2,
             // "ab" becomes a line, and the next word starts at index 4 with "cd".
             if(inbuiltNewLine.equalsIgnoreCase(nextChar)){
                  startPos = tokenPos + 2;
                }else{
                    startPos = tokenPos + 1;
                }
			tokenPos = text.indexOf(cToken, startPos);

                        if(tokenPos==-1){
                        tokenPos=text.length();
                    }
           
        }

      
        // Finally, we stuff the left over text from the string into the last wrapped string to complete the wrap-around
        if(outputBuffer.length()>0)
        {
           wrappedStrings.addElement(outputBuffer.toString());
        }
       
       
        // Convert string in a Vector to strings in a String array
        String[] wrappedStringArray = new String[wrappedStrings.size()];
        wrappedStrings.copyInto( wrappedStringArray );
                                 
        return wrappedStringArray;
}

}
