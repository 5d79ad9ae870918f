/*
 * The message a page sends through the Messenger when a row changed elsewhere (for example a
 * follow): the kind of page, the row's position (and position inside a nested row), the uuid of
 * the user or item, and the new value.
 */
package unnamed;

public class PagerMessage {
    private int position;
    private int innerPosition;
    private String uuid;
    private String typePager;
    private Object object;

    public PagerMessage() {
    }

    public PagerMessage(int position, String uuid, String typePager) {
        this.position = position;
        this.uuid = uuid;
        this.typePager = typePager;
    }

    public int getPosition() {
        return position;
    }

    public int getInnerPosition() {
        return innerPosition;
    }

    public void setInnerPosition(int innerPosition) {
        this.innerPosition = innerPosition;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTypePager() {
        return typePager;
    }

    public void setTypePager(String typePager) {
        this.typePager = typePager;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
