package unnamed;

public interface TypeProvider {

    Class getType();
}
