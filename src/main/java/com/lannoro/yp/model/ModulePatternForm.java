/*
 * Builds the JSON request body for saving or deleting a shop's module patterns. encoding always
 * writes shopsId and operation. Only when operation is "SAVE" does it add the placeholder index
 * and names, plus one mallAssemblys entry per BeanModulePattern. The mallOperation field is shared
 * scratch state: encoding rewrites it for each pattern and leaves it holding the last pattern's
 * choice.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.log.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModulePatternForm {
	public String operation;
	/**
	 * Starts as "SAVE", but after any encoding call it reflects only the last pattern processed.
	 */
	public String mallOperation="SAVE";
	public long id;
	public long shopsId;
	public String nameEN;
	public String nameTC;
	public String detailEN;
	public String detailTC;
	public String value;
	public String jump;
	public List<BeanModulePattern> ModulePatterns = new ArrayList<BeanModulePattern>();

	/**
	 * 返回JSON格式字符串
	 */
	public String encoding() {
		JSONObject jsonObject = new JSONObject();
		try {
			// An id of zero or less is treated as new and left out, so the output then has no id
			// key.
			if(id>0){
				jsonObject.put("id", id);
			}
			jsonObject.put("shopsId", shopsId);
			jsonObject.put("operation", operation);
			// A null operation throws here, and the catch below turns that into "{}".
			if(operation.equals("SAVE")){
				jsonObject.put("index", 1);
				jsonObject.put("nameTC", "");
				jsonObject.put("nameEN", "");
				jsonObject.put("detailTC", "");
				jsonObject.put("detailEN", "");
				if(ModulePatterns.size()>0){
					JSONArray jsonArray=new JSONArray();
					for(int i=0;i<ModulePatterns.size();i++){
						JSONObject jsonAssembly=new JSONObject();
						if(ModulePatterns.get(i).getId()>0){
							jsonAssembly.put("id", ModulePatterns.get(i).getId());
						}
						// A deleted pattern keeps only id, operation and assemblyTemplateId,
						// because the SAVE branch below, which adds title, index and uiData, is
						// skipped.
						if(ModulePatterns.get(i).isDelete()){
							jsonAssembly.put("operation", "DELETE");
							mallOperation="DELETE";
						}else{
							mallOperation="SAVE";
							jsonAssembly.put("operation", "SAVE");
						}
						if(ModulePatterns.get(i).getShoppingMallAssemblyTemplate()!=null){
							jsonAssembly.put("assemblyTemplateId", ModulePatterns.get(i).getShoppingMallAssemblyTemplate().getId());
						}
						if(mallOperation.equals("SAVE")){
							JSONArray jsonArrayUiData=new JSONArray();
							jsonAssembly.put("title", ModulePatterns.get(i).getTitle());
							// Index is the 1-based list position and counts deleted patterns too:
							// with three patterns and the second deleted, the saved ones get 1 and
							// 3.
							jsonAssembly.put("index", i+1);
							if(ModulePatterns.get(i).getUiData().size()>0){
								for(int u=0;u<ModulePatterns.get(i).getUiData().size();u++){
									JSONObject jsonUiData=new JSONObject();
									// Each uiData element is read as a BeanModulePattern. Any other
									// type throws and the whole encoding returns "{}".
									jsonUiData.put("contentType", ModulePatterns.get(i).getUiData().get(u).getContentType());
										jsonUiData.put("attributeTemplateId", ModulePatterns.get(i).getUiData().get(u).getAttributeTemplateId());
										jsonUiData.put("name", ModulePatterns.get(i).getUiData().get(u).getName());
										jsonUiData.put("imageUrl", ModulePatterns.get(i).getUiData().get(u).getImageUrl());
										jsonUiData.put("videoUrl", ModulePatterns.get(i).getUiData().get(u).getVideoUrl());
										jsonUiData.put("jump", ModulePatterns.get(i).getUiData().get(u).getJump());
										jsonUiData.put("latitude", ModulePatterns.get(i).getUiData().get(u).getLatitude());
										jsonUiData.put("longitude", ModulePatterns.get(i).getUiData().get(u).getLongitude());
										jsonUiData.put("price", ModulePatterns.get(i).getUiData().get(u).getPrice());
										jsonUiData.put("oldPrice", ModulePatterns.get(i).getUiData().get(u).getOldPrice());
										jsonUiData.put("count", ModulePatterns.get(i).getUiData().get(u).getCount());
										jsonUiData.put("soldCount", ModulePatterns.get(i).getUiData().get(u).getSoldCount());
										jsonUiData.put("currency", ModulePatterns.get(i).getUiData().get(u).getCurrency());
										jsonArrayUiData.put(u,jsonUiData);
								}
							}
							// uiData is stored as a JSON string, not a nested array, so readers
							// must parse it a second time.
							jsonAssembly.put("uiData", jsonArrayUiData.toString());
						}
						jsonArray.put(i,jsonAssembly);
						// Logs each assembled entry at error level.
						MyLog.e("mallAssemblys", "========="+jsonAssembly);
					}
					jsonObject.put("mallAssemblys", jsonArray);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			return "{}";
		}
		return jsonObject.toString();
	}
}
