package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.SubCodeModel;

import java.util.List;

/**
 * addSubCode returns a SubCodeModel rather than void, so the caller gets back a model after the
 * insert.
 */
public interface SubCodeDao
{
    /**
     * Add a subCodeModel
     *
     * @param subCodeModel
     */
    public SubCodeModel addSubCode(SubCodeModel subCodeModel);


    /**
     * Find Sub Code by Example base on bean SubCode model object.
     *
     * @param example the bean SubCode model
     * @return the list of SubCode model object
     */
    public List<SubCodeModel> findSubCodeByExample(SubCodeModel example);


    /**
     * Takes a primitive int, so no null id can be passed. Unboxing a null Integer at the call site
     * throws NullPointerException before this method runs.
     */
    public SubCodeModel findSubCodeBySubCodeId(int subCodeId);


    /**
     * Remove a record from the SubCode table
     *
     * @param subCodeModel
     */
    public void removeSubCode(SubCodeModel subCodeModel);


    /**
     * Update a record in the SubCode table
     *
     * @param subCodeModel
     */
    public void updateSubCode(SubCodeModel subCodeModel);


    /**
     * Find Sub Code by Example base on bean SubCode model object.
     *
     * @param example the bean SubCode model
     * @return the list of SubCode model object
     */
    public List<SubCodeModel> findSubCodeByExampleForTypology(SubCodeModel example);
}
