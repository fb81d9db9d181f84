package cyrera.membershipapps.model;

public class ContentRatingCustomer {
}
