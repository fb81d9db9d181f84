/*
 * List paging body: the device id, the page number as a string and a search term.
 */
package cyrera.membershipapps.model.request;

public class ListRequest extends BaseRequest {
    private String page;
    private String search;

    public void setPage(String page) {
        this.page = page;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
