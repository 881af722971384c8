/*
 * Runs the in-app purchase flow. startPurchaseService creates the product list and the payment
 * service, passes itself to that service and starts a thread over the product ids.
 * checkInAppSupport later shows an install-or-exit alert when the service reports no support.
 * Product lists arrive in a(ah[]) and transaction results in a(ab), which holds a result until
 * setPaymentReady has been called and otherwise passes it to handleTransaction. A successful
 * result for the fixed product id marks OptionsScreen as purchased and shows it.
 */
package SuperPackage;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

import unnamed.ab;
import unnamed.af;
import unnamed.ah;

public final class PurchaseCanvas
        extends Canvas
        implements af, CommandListener, ItemCommandListener {




    /**
     * Has one slot, filled with a fixed default id when empty; commandAction maps itemCommands by
     * index onto these ids.
     */
    private static String[] productIds = new String[1];
    private Display display;
    private ApplicationMidlet midlet;
    private Alert alert;


    private Command[] itemCommands = new Command[1];
    private ProductList productStore = null;
    private unnamed.j iapService;
    /**
     * Holds only the latest result, so a second result before payment is ready replaces the first.
     */
    private ab pendingResult = null;
private boolean paymentReady = false;
    public PurchaseCanvas( ApplicationMidlet midlet) {
        
        setCommandListener(this);

        this.midlet = midlet;
       

    }

  
/**
 * Uses iapService, which is created in startPurchaseService, so that method must run first or this
 * throws a NullPointerException.
 */
public final void checkInAppSupport(){



        if (!iapService.a()) {
            showMissingComponentAlert();
            return;
        }

}

    public final void startPurchaseService(){
        productStore = new ProductList("NIAPExampleMIDlet");

        iapService = new unnamed.j(midlet);

        iapService.a(this);

        // Without support, the alert is shown and no product request or thread is started.
        if (!iapService.a()) {

            showMissingComponentAlert();
            return;
        }

    
       
            if (productIds[0] == null) {
                productIds[0] = "1234928";
            }
       
        try {
        
            iapService.a(productIds);
            new PurchaseStarter(productStore, new PurchaseCallback(this)).start();
        } catch (unnamed.g ex) {
            ex.printStackTrace();

        }

    }

    private void showMissingComponentAlert() {


        alert = new Alert("Missing component", "You need to install Nokia In App Payment support to use this application!", null, AlertType.CONFIRMATION);
        Command installCmd = new Command("Install", Command.OK, 1);
        Command exitCmd = new Command("Exit", Command.CANCEL, 2);
        alert.addCommand(installCmd);
        alert.addCommand(exitCmd);

        alert.setTimeout(Alert.FOREVER);

        alert.setCommandListener(new MissingComponentListener(this, installCmd, exitCmd));

        display = Display.getDisplay(midlet);
        display.setCurrent(alert);
    }

   
    public final void a(ah[] products) {

        for (int i = 0; i < products.length; i++) {
            ah product = products[i];
            // Products already in the list keep their item, so repeated deliveries add no
            // duplicates.
            ProductItem item = productStore.getItem(product.a());
            if (item == null) {
                item = new ProductItem();
                item.productId = product.a();
                productStore.addItem(item);
            }


        }
    }

    public final void a(ab result) {

        if(!paymentReady){
            pendingResult=result;
        }else{
            handleTransaction(result);
        }
        
    }

     private void handleTransaction(ab result) {

        // status codes 0 and 2 mean the product was bought or is already owned
        if (result.a_2() != 0 && result.a_2() != 2) {

            Alert alert = new Alert("Purchase failed", result.b(), null, null);
            alert.setTimeout(Alert.FOREVER);
            midlet.showContentScreen();
           
            return;
        }

            
            String id = result.a();
            int index = productStore.indexOf(id);
             // The worker starts for every successful result, using the index from the list
             // lookup, before the id is checked.
             new TransactionWorker(productStore,id,index,null).start();
            
            System.out.println("value of iddd"+id);
            // Only the fixed product id leads to marking the purchase and showing the options
            // screen; any other id ends here.
            switch ("1234928".equals(id) ? 2 : 0) {

                case 2:

                    OptionsScreen.markPurchased();
                    midlet.showOptionsScreen();
                    break;
                default:

                    break;
            }
    }

    protected final void paint(Graphics graphics) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public final void commandAction(Command command, Item item) {

        for (int i = 0; i < itemCommands.length; i++) {
            if (command == itemCommands[i]) {
                startPurchaseThread(PurchaseCanvas.productIds[i]);
            }
        }


    }

    public final void purchaseProduct(String productId){

                startPurchaseThread(productId);

    }
    
    public final void commandAction(Command command, Displayable displayable) {
     
    }

    private void startPurchaseThread(String productId) {


        new PurchaseWorker(this, productId).start();

    }

   
/**
 * Sets the flag to true whatever b is, and always returns true.
 */
static boolean setPaymentReady( PurchaseCanvas purchaseCanvas, boolean b) {
     purchaseCanvas.paymentReady=true;
        return true;
    }

/**
 * These static accessors expose private state to callers in the same package.
 */
static ab getPendingResult( PurchaseCanvas purchaseCanvas) {return purchaseCanvas.pendingResult;
    }

static void handleResultOf( PurchaseCanvas purchaseCanvas, ab pendingResult) {
            purchaseCanvas.handleTransaction(pendingResult);
    }

static unnamed.j getIapService( PurchaseCanvas purchaseCanvas) {
        return purchaseCanvas.iapService;
    }

static ApplicationMidlet getMidlet( PurchaseCanvas purchaseCanvas) {
return purchaseCanvas.midlet;
    }


 

}
