/*
 * Process-wide registry that stores share requests under string ids taken from a static counter
 * that only goes up.
 */
package unnamed;

import com.tencent.tauth.IUiListener;

import java.util.HashMap;

public class ShareRegistry {

    public static ShareRegistry instance;
    public HashMap<String,ShareRequest> shares;
    public static ShareRegistry getInstance(){
        if(instance==null){
            instance = new ShareRegistry();
        }
        return instance;
    }

    public static class ShareRequest{
        public IUiListener request;
    }

    /**
     * Static, so ids keep rising across instances and start at "1"; it is not synchronized.
     */
    private static int counter = 0;
    public ShareRegistry(){
        shares = new HashMap<>();
    }

    public static int nextId(){
        counter+=1;
        return counter;
    }

    public String randomString(){
        // The ceiling of 3 plus a value in [0, 20) gives a length from 3 to 23.
        int maxLength = (int) Math.ceil(3+Math.random()*20);
        char[] ch = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        int length = ch.length;
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<maxLength;i++){
            int number = (int) (length*Math.random());
            sb.append(ch[number]);
        }
        return sb.toString();
    }

    /**
     * Each call gets a new id, so registrations never overwrite each other; entries are never
     * removed here.
     */
    public String register(ShareRequest request){
        int id = nextId();
        try {
            shares.put(id+"",request);
        }catch (Throwable t){
            t.printStackTrace();
        }
        return id+"";
    }
}
