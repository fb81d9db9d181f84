package cyrera.membershipapps.model.request;

public class ListRequest extends BaseRequest {
    private String page;
    private String search;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
