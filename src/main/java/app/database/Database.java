package app.database;

import java.util.List;

import app.Entity;
import app.enrolment.model.DeleteMode;
import app.model.Answer;
import app.query.Query;
import io.reactivex.Flowable;

/**
 * The app's single local store. Every repository gets it from EngagementApplication.engineOf;
 * what it keeps are app.Entity objects, looked up with app.query.Query. The Flowables emit the
 * current result on subscription and again whenever a save or delete touches that entity.
 */
public interface Database {

    void save(Entity entity);

    void save(List<? extends Entity> entities);

    void saveAll(List<? extends Entity> entities);

    void upsert(Entity entity);

    void storeAnswer(Answer answer);

    void delete(Entity entity, DeleteMode mode);

    <T extends Entity> void delete(Class<T> entityClass, List<String> ids, DeleteMode mode);

    <T extends Entity> List<T> list(Class<T> entityClass, int limit);

    <T extends Entity> List<T> load(Class<T> entityClass, int limit);

    <T extends Entity> Flowable<List<T>> query(Class<T> entityClass, int limit);

    <T extends Entity> Flowable<List<T>> observeLimit(Class<T> entityClass, int limit);

    <T extends Entity> Flowable<List<T>> observeAll(Class<T> entityClass, int limit);

    <T extends Entity> T first(Query<T> query);

    <T extends Entity> T findFirst(Query<T> query);

    <T extends Entity> List<T> list(Query<T> query);

    <T extends Entity> List<T> findAll(Query<T> query);

    <T extends Entity> Flowable<T> observe(Query<T> query);

    <T extends Entity> Flowable<List<T>> observeList(Query<T> query);
}
