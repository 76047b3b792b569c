/*
 * Enumerates the two message folders, each tied to a fixed folder name string that getFolderName
 * returns.
 */
package app.model.message;

public enum MessageFolderType {
    INCOME("inbox"),
    OUTCOME("sent");
    
    public final String folderName;

    private MessageFolderType(String folderName) {
        this.folderName = folderName;
    }

    public final String getFolderName() {
        return this.folderName;
    }
}
