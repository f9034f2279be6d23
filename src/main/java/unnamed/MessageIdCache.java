/*
 * Deduplicates push message ids per app package. It keeps the 25 most recent ids per package in
 * memory and persists them as a comma-joined string in shared preferences. All access is
 * serialized on one static lock.
 */
package unnamed;

import android.content.SharedPreferences;

import com.xiaomi.push.service.XMPushService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class MessageIdCache
{
    public static Object lock = new Object();
    public static Map<String, Queue<String>> messageIdQueues = new HashMap<>();

    public static boolean checkAndAddMessageId(XMPushService xmPushService, String appPkg, String messageId)
    {
        synchronized(lock)
        {
            SharedPreferences pref = xmPushService.getSharedPreferences("push_message_ids", 0);
            Queue<String> msgIdQueue = messageIdQueues.get(appPkg);
            // On first use for a package, the queue is loaded from the saved string.
            if (msgIdQueue == null)
            {
                String[] ids = pref.getString(appPkg, "").split(",");
                msgIdQueue = new LinkedList<>();
                for(String id : ids)
                {
                    msgIdQueue.add(id);
                }
                messageIdQueues.put(appPkg, msgIdQueue);
            }

            // A duplicate returns true without changing the queue or storage. A new id is recorded
            // and returns false.
            if (msgIdQueue.contains(messageId))
            {
                return true;
            }
            msgIdQueue.add(messageId);
            // Evicts the oldest id once the queue exceeds 25, so the 26th id pushes out the first.
            if (msgIdQueue.size() > 25)
            {
                msgIdQueue.poll();
            }
            String strIdList = TextJoiner.join(msgIdQueue, ",");
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(appPkg, strIdList);
            // commit writes synchronously while the lock is held, keeping the stored list in step
            // with the queue.
            editor.commit();
            return false;
        }
    }
}
